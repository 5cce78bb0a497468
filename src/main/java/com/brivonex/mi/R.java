package com.brivonex.mi;

public final class R {

    public static final class anim {
        public static int sharebottomsheetdialog_bottom_in = 2130772005;
        public static int sharebottomsheetdialog_bottom_out = 2130772006;

        private anim() {
        }
    }

    public static final class drawable {
        public static int bottom_btn1 = 2131165280;
        public static int bottom_selector = 2131165281;
        public static int bottom_sharp = 2131165282;
        public static int bottom_sharp_on = 2131165283;
        public static int btn = 2131165284;
        public static int btn_c = 2131165285;
        public static int dialog_btn_selector = 2131165303;
        public static int icon = 2131165325;
        public static int layout_border = 2131165330;
        public static int main_bg = 2131165334;
        public static int market_bg = 2131165335;
        public static int share_qq_solid = 2131165556;
        public static int share_qqzone_solid = 2131165557;
        public static int share_wechat_solid = 2131165558;
        public static int share_weibo_solid = 2131165559;
        public static int share_weixin_friends_solid = 2131165560;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_container = 2131230787;
        public static int background = 2131230797;
        public static int check_realauth = 2131230839;
        public static int destroy_ad_bn = 2131230867;
        public static int et_price = 2131230885;
        public static int et_reqTransport = 2131230886;
        public static int id_fee = 2131230929;
        public static int iv_shareImg = 2131230950;
        public static int ll_shareWechat = 2131230968;
        public static int ll_shareWechatCircle = 2131230969;
        public static int load_ad_bn = 2131230970;
        public static int mRlQQ = 2131230989;
        public static int mRlQzone = 2131230990;
        public static int mRlWechat = 2131230991;
        public static int mRlWeibo = 2131230992;
        public static int mRlWeixinCircle = 2131230993;
        public static int pay_anci = 2131231312;
        public static int pay_baoci = 2131231313;
        public static int pay_baoshichang = 2131231314;
        public static int pay_erbai = 2131231315;
        public static int pay_into = 2131231321;
        public static int pay_kaifangjiage = 2131231322;
        public static int pay_liangqianyi = 2131231323;
        public static int pay_mianfei = 2131231324;
        public static int pay_pilianggoumai = 2131231325;
        public static int pay_wubaiyi = 2131231326;
        public static int regist_realauth_force = 2131231351;
        public static int regist_realauth_unforce = 2131231352;
        public static int show_ad_bn = 2131231384;
        public static int title_ly1 = 2131231438;
        public static int title_ly2 = 2131231439;
        public static int tv_back = 2131231469;
        public static int tv_title = 2131231479;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_banner = 2131427356;
        public static int activity_interstitial = 2131427357;
        public static int dialog_layout = 2131427378;
        public static int game_main = 2131427381;
        public static int goods_list = 2131427382;
        public static int load_resource = 2131427384;
        public static int share_layout = 2131427541;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131689519;
        public static int banner_bn = 2131689524;
        public static int content_ad_loading_text = 2131689532;
        public static int content_ad_pull_refresh_text = 2131689533;
        public static int content_ad_refresh_release_text = 2131689534;
        public static int content_ad_refreshing_text = 2131689535;
        public static int contentad_btn = 2131689536;
        public static int destroy_ad_bn = 2131689539;
        public static int inter_hint_txt = 2131689557;
        public static int inter_horizontal_bn = 2131689558;
        public static int inter_vertical_bn = 2131689559;
        public static int inter_video_horizontal_bn = 2131689560;
        public static int inter_video_vertical_bn = 2131689561;
        public static int interstitial_bn = 2131689562;
        public static int interstitial_video_bn = 2131689563;
        public static int load_ad_bn = 2131689564;
        public static int login_success = 2131689565;
        public static int mix_bn = 2131689572;
        public static int native_320X210_group_text_img_bn = 2131689574;
        public static int native_320X210_text_img_bn = 2131689575;
        public static int native_512X512_text_icon_bn = 2131689576;
        public static int native_640X320_text_img_bn = 2131689577;
        public static int native_advance_bn = 2131689578;
        public static int native_bn = 2131689579;
        public static int native_component_params_setting = 2131689580;
        public static int native_mix_bn = 2131689581;
        public static int native_reward_bn = 2131689582;
        public static int native_reward_normal_install_bn = 2131689583;
        public static int native_reward_normal_launch_bn = 2131689584;
        public static int native_reward_recycler_view_install_bn = 2131689585;
        public static int native_reward_recycler_view_launch_bn = 2131689586;
        public static int native_template_Group_DoubleRow_NoBottom_bn = 2131689587;
        public static int native_template_LeftIMG_RightText_VERTICAL_bn = 2131689588;
        public static int native_template_LeftText_RightIMG_bn = 2131689589;
        public static int native_template_Text_Float_A_bn = 2131689590;
        public static int native_template_Text_Float_B_bn = 2131689591;
        public static int native_template_UpIMG_DownText_A_bn = 2131689592;
        public static int native_template_UpIMG_DownText_InfoStream_bn = 2131689593;
        public static int native_template_UpText_DownIMG_A_bn = 2131689594;
        public static int native_template_UpText_DownIMG_InfoStream_bn = 2131689595;
        public static int native_template_UpText_DownIMG_Post_bn = 2131689596;
        public static int native_templet_320X210_normal_bn = 2131689597;
        public static int native_templet_320X210_recycler_bn = 2131689598;
        public static int native_templet_640X320_normal_bn = 2131689599;
        public static int native_templet_640X320_recycler_bn = 2131689600;
        public static int native_templet_ad_height = 2131689601;
        public static int native_templet_ad_width = 2131689602;
        public static int native_templet_bn = 2131689603;
        public static int native_templet_group_320X210_normal_bn = 2131689604;
        public static int native_templet_group_320X210_recycler_bn = 2131689605;
        public static int native_vertical_bn = 2131689606;
        public static int native_video_text_bn = 2131689607;
        public static int native_video_text_list_bn = 2131689608;
        public static int req_video_bn = 2131689625;
        public static int reward_video_bn = 2131689626;
        public static int show_ad_bn = 2131689632;

        private string() {
        }
    }

    public static final class style {
        public static int BottomDialog = 2131755205;
        public static int Bottom_Btn = 2131755206;
        public static int demo_btn = 2131755532;
        public static int demo_layout = 2131755533;
        public static int qianbaihui = 2131755536;
        public static int sharebottomsheetdialog_animation = 2131755538;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2131886081;
        public static int gdt_file_path = 2131886083;
        public static int mimo_file_paths = 2131886084;
        public static int network_security_config = 2131886085;

        private xml() {
        }
    }

    private R() {
    }
}
