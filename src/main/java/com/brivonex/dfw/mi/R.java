package com.brivonex.dfw.mi;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in = 2130771998;
        public static int fade_out = 2130771999;

        private anim() {}
    }

    public static final class drawable {
        public static int bottom_btn1 = 2131165280;
        public static int bottom_selector = 2131165281;
        public static int bottom_sharp = 2131165282;
        public static int bottom_sharp_on = 2131165283;
        public static int btn = 2131165284;
        public static int btn_c = 2131165285;
        public static int dialog_btn_selector = 2131165303;
        public static int five = 2131165304;
        public static int four = 2131165313;
        public static int icon = 2131165325;
        public static int layout_border = 2131165330;
        public static int main_bg = 2131165334;
        public static int market_bg = 2131165335;
        public static int one = 2131165546;
        public static int six = 2131165561;
        public static int test_1 = 2131165562;
        public static int three = 2131165564;
        public static int two = 2131165710;

        private drawable() {}
    }

    public static final class id {
        public static int ad_container = 2131230787;
        public static int app_logo = 2131230794;
        public static int background = 2131230797;
        public static int banner1_container = 2131230798;
        public static int banner2_container = 2131230799;
        public static int btnBanner = 2131230809;
        public static int btnBanner2 = 2131230810;
        public static int btnFull = 2131230811;
        public static int btnHideBanner = 2131230812;
        public static int btnHideNative = 2131230813;
        public static int btnInit = 2131230814;
        public static int btnInter = 2131230815;
        public static int btnJump = 2131230816;
        public static int btnLogin = 2131230817;
        public static int btnNative = 2131230818;
        public static int btnPay = 2131230819;
        public static int btnResponse = 2131230820;
        public static int btnShare = 2131230821;
        public static int btnSplash = 2131230822;
        public static int btnVideo = 2131230823;
        public static int btntest = 2131230829;
        public static int check_realauth = 2131230839;
        public static int content_frame = 2131230854;
        public static int destroy_ad_bn = 2131230867;
        public static int et_1 = 2131230884;
        public static int et_price = 2131230885;
        public static int et_reqTransport = 2131230886;
        public static int id_fee = 2131230929;
        public static int linear_btn = 2131230961;
        public static int load_ad_bn = 2131230970;
        public static int logo_area = 2131230982;
        public static int native1_container = 2131231289;
        public static int native2_container = 2131231290;
        public static int ok_btn = 2131231304;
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
        public static int splash_ad_container = 2131231394;
        public static int splash_ad_skip = 2131231395;
        public static int splash_ad_view = 2131231396;
        public static int splash_container = 2131231397;
        public static int title_ly1 = 2131231438;
        public static int title_ly2 = 2131231439;
        public static int tv_prompt = 2131231477;
        public static int view_ad_container = 2131231529;
        public static int webview = 2131231537;

        private id() {}
    }

    public static final class layout {
        public static int activity_banner = 2131427356;
        public static int activity_main = 2131427358;
        public static int activity_splash = 2131427359;
        public static int activity_web = 2131427360;
        public static int dialog_timeout = 2131427379;
        public static int game_main = 2131427381;
        public static int goods_list = 2131427382;
        public static int hwsplash_ad_show = 2131427383;
        public static int load_resource = 2131427384;
        public static int splash_ad_show = 2131427543;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;

        private mipmap() {}
    }

    public static final class string {
        public static int ad_id_splash = 2131689499;
        public static int ad_id_splash_landscape = 2131689500;
        public static int app_name = 2131689519;
        public static int copyright_info = 2131689537;
        public static int media_name = 2131689567;
        public static int owner = 2131689613;
        public static int status_ad_dismissed = 2131689635;

        private string() {}
    }

    public static final class style {
        public static int Bottom_Btn = 2131755206;
        public static int Theme_Splash = 2131755386;
        public static int demo_btn = 2131755532;
        public static int demo_layout = 2131755533;
        public static int qianbaihui = 2131755536;

        private style() {}
    }

    public static final class xml {
        public static int file_paths = 2131886081;
        public static int filepaths = 2131886082;
        public static int network_security_config = 2131886085;

        private xml() {}
    }
}
