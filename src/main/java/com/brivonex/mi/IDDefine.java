/*
 * Holds the Xiaomi ad unit ids as static fields that MIBanner, MIInter and MIRewardVideo read
 * directly when they load. The setters on the singleton overwrite those shared fields, so a new id
 * must be set before the next load that reads it.
 */
package com.brivonex.mi;

public class IDDefine {
    public static String ADAPPID = "YOUR_MI_AD_APP_ID";
    public static String BANNERID = "YOUR_BANNER_ID";
    public static String SplashID = "YOUR_SPLASH_ID";
    public static String Lenovo_APPID = "";
    public static String VideoIDRedbag = "YOUR_REWARD_VIDEO_ID";
    /**
     * MIRewardVideo uses this id both to load its ad and as the AdID it reports with a reward.
     */
    public static String VideoIDOther = "YOUR_REWARD_VIDEO_ID";
    public static String InterID = "YOUR_INTER_ID";
    public static String FullScreenID = "YOUR_FULLSCREEN_ID";
    public static String NativeID = "YOUR_NATIVE_ID";


    private static IDDefine _instance;

    public static IDDefine getInstance() {
        if (_instance == null)
            _instance = new IDDefine();
        return _instance;
    }

    /**
     * Although it is written through this, the field is static, so every reader sees the change.
     */
    public void setADAPPID(String ADAPPID) {
        this.ADAPPID = ADAPPID;
    }

    public void setBANNERID(String BANNERID) {
        this.BANNERID = BANNERID;
    }

    public void setSplashID(String splashID) {
        SplashID = splashID;
    }

    public void setVideoIDRedbag(String videoIDRedbag) {
        VideoIDRedbag = videoIDRedbag;
    }

    public void setVideoIDOther(String videoIDOther) {
        VideoIDOther = videoIDOther;
    }

    public void setInterID(String interID) {
        InterID = interID;
    }

    public void setWxAppId(String WXappId) {
    }

    public void setWxSecret(String WXsecret) {
    }

    public void setFullScreenID(String fullScreenID) {
        FullScreenID = fullScreenID;
    }

    public void setNativeID(String nativeID) {
        NativeID = nativeID;
    }
}
