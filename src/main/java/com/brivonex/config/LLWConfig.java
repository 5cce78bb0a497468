/*
 * Holds global SDK settings as public static fields with defaults: lists of SDK names per
 * category, channel id, game id, version, plat type, the splash and guest-login switches, and the
 * addresses of the guest-login and WeChat user-info servers. The
 * instance setters write those static fields, so a change made through getInstance is seen by
 * every reader of LLWConfig. That includes ThirdSDK, which reads GAMEID, CHANNELID and VERSION at
 * the moment loginWeb builds its URL.
 */
package com.brivonex.config;

public class LLWConfig {

    private static LLWConfig _instance;

    public static LLWConfig getInstance(){
        if (_instance == null){
            _instance = new LLWConfig();
        }
        return _instance;
    }

    /**
     * Stores the caller's array itself, so later edits to that array show up through Ads.
     */
    public void setAds(String[] ads){
        Ads = ads;
    }
    public void setAnalytics(String[] analytics){
        Analytics = analytics;
    }
    public void setAccounts(String[] accounts){
        Accounts = accounts;
    }
    public void setMarkets(String[] markets){
        Markets = markets;
    }
    public void setOthers(String[] others){
        Others = others;
    }

    public void setCHANNELID(String id){
        CHANNELID = id;
    }
    public void setGAMEID(int id){
        GAMEID = id;
    }
    public void setVERSION(int id){
        VERSION = id;
    }
    public void setPLATTYPE(int id){
        PLATTYPE = id;
    }
    public void setSPLASHSWITCH(boolean id){
        SPLASHSWITCH = id;
    }
    public void setGuestLogin(boolean guest){
        GuestLogin = guest;
    }

    /* 广告SDK列表 */
    public static String[] Ads = {
            "mi"
    };

    /* 统计SDK列表 */
    public static String[] Analytics = {
            "umeng"
    };

    /* 账号SDK列表 */
    public static String[] Accounts = {
            "mi",
            "wechat"
    };

    /* 商店SDK列表 */
    public static String[] Markets = {

    };

    /* 其他SDK列表 */
    public static String[] Others = {

    };

    /* 渠道信息 */
    public static String CHANNELID = "mi.dfw";

    /* 游戏信息 */
    public static int GAMEID = 33041;
    public static int VERSION = 102330;
    public static int PLATTYPE = 4;
    public static boolean SPLASHSWITCH = false;
    public static boolean GuestLogin = false;

    /* 服务器地址 */
    public static String LOGINURL = "https://login.example/game/login";
    public static String WXUSERINFOURL = "https://games.example/weixin/userInfo";

}
