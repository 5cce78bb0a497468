/*
 * Numbers every call the game can make into native code and every callback native code can send
 * back, and maps the call ids to method-name strings. The call ids and the callback ids reuse the
 * same small numbers, so an id has meaning only together with its direction, and only call ids go
 * into the map. The static block fills array once when the class loads, and getMethodName reads
 * names from it.
 */
package com.brivonex.define;

import android.util.SparseArray;

/**
 * The fields are public static but not final, so they can be reassigned at run time. The map keeps
 * the values that were read when the static block ran, so reassigning a field later does not move
 * its map entry.
 */
public class LLWEventDefine {

    /* 调用事件 */
    public static int DOGAMEREADY = 1;
    public static int DOSHOWVIDEO = 2;
    public static int DOSHOWINTER = 3;
    public static int DOSHOWFULLSCREEN = 4;
    public static int DOHIDEBANNER = 6;
    public static int DOPAY = 7;
    public static int DOLOGIN = 8;
    /**
     * Account and Google billing calls use ids from 1001 upward, apart from the small numbers.
     * Among them, 1006 is the ONGOOGLECONSUME callback id, not a call id.
     */
    public static int LOGINGOOGLE = 1001;
    public static int LOGOUTGOOGLE = 1002;
    public static int GOOGLEPAY = 1003;
    public static int GOOGLEQUERYORDER = 1004;
    public static int GOOGLECONSUME = 1005;
    public static int LOGINLINE = 1007;
    public static int LOGINFACEBOOK = 1008;
    public static int LOGINHW = 1009;
    public static int COMMITROLETOHUAWEISEVER = 1010;
    public static int LOGINLENOVO = 1013;
    public static int DOSHOWNATIVE = 15;
    public static int DOSHOWSPLASH = 10;
    public static int DOSHOWBANNER = 5;
    public static int DOSHARE = 18;
    public static int DOJUMPLINK = 21;
    public static int DOHIDENATIVE = 16;
    public static int DOREPORT = 23;
    public static int DOREPORTWITHKEY = 24;
    public static int DOBINDWECHAT = 25;
    public static int DOCHANGEGAME = 26;
    public static int DOVIBRATELONG = 27;
    public static int DOSETUSERID = 28;
    public static int DOSETMISSIONINFO = 30;
    public static int DOGETMISSIONINFO = 31;
    public static int DOGETIDFA = 11;
    public static int DOPLAYSOUND = 32;
    public static int DOGETUSERINFO = 29;
    public static int DOINITGAMEINFO = 34;
    public static int DOVIBRATESHORT = 14;
    public static int DOORIGINADCLICK = 17;

    public static int DOSHOWWEBVIEW = 36;
    public static int DOCLICKURL = 43;
    public static int DOSHOWBANNER2 = 38;
    public static int DOHIDEBANNER2 = 39;
    public static int DOCOPYSTR = 40;
    public static int DOREPORTGAMEENTER = 41;
    public static int DOGDTREPORT = 42;
    public static int DOEXITOPPO = 44;
    public static int DOJUMPLEISURESUBJECT = 45;
    /**
     * DEVICEINFO and JUMPTODOUYIN both hold 46. The static block puts deviceInfo first and
     * jumpToDouyin second under that key, and SparseArray.put replaces the old value, so
     * getMethodName(46) returns jumpToDouyin.
     */
    public static int DEVICEINFO = 46;
    public static int JUMPTODOUYIN = 46;
    public static int DOREGISTER = 47;
    public static int DOREQUESTPERMISSION = 48;//  权限申请

    public static int DONATIVEJUMP = 49;
    public static int DONATIVEJUMP2 =53;

    public static int DOSDKLOGIN = 54;

    public static int SHOWDIALOG = 55;
    public static int REPORTPURCHASE = 56;
    public static int DOSETVIDEOID = 57;

    public static int DOSETEVENT = 58;

    public static int ALIYUNINIT = 59;
    public static int DODOWNLOADAPP = 60;

    /**
     * These navi ids, along with DOHIDEORIGIN, DOSETRISK, DOVIBRATELONG, DOCHANGEGAME,
     * DOSETUSERID, DOORIGINADCLICK and the mission-info ids, get no put in the static block, so
     * getMethodName returns null for them.
     */
    public static int DOSHOWNAVI = 12;
    public static int DOHIDENAVI = 13;
    public static int DOSHOWNAVI1 = 19;
    public static int DOHIDENAVI1 = 20;
    public static int DOHIDEORIGIN = 22;


    public static int DOSHOWNATIVE2 = 51;
    public static int DOHIDENATIVE2 = 52;

    public static int DOSAFTOKEN = 62;
    public static int DOSAFINIT = 63;
    public static int DOGETDEVICEID = 64;

    public static int DOSETRISK = 65;
    public static int DOSETMWSTAT = 66;
    public static int TTLOGIN = 67;

    public static int DOSHOWGAMECENTER = 68;
    public static int JUMPLEISURESUBJECT = 69;//休闲游戏专题界面

    public static int DOGETUSERSOURCE = 70;


    public static int DOOPPOREMARK = 71;
    public static int DOOPTINFO = 72;

    public static int DOREPORTEVENT = 74;


    /*监听调用*/
    public static int ONVIDEORET = 1;
    /**
     * Example of the shared numbering: 1 is both DOGAMEREADY and ONVIDEORET, yet getMethodName(1)
     * always gives onGameReady, because only call ids are stored.
     */
    public static int ONFULLSCREENRET = 2;
    public static int ONPAYRET = 3;
    public static int ONNETCHANGE = 4;
    public static int ONDEVICEINFO = 5;
    public static int ONLOGINRET = 6;
    public static int ONNATIVERET = 7;

    public static int ONRESUME = 20;
    public static int ONPAUSE = 19;
    public static int ONBINDWECHAT = 15;


    public static int ONNATIVERET2 = 24;
    public static int ONSDKLOGINRET = 25;


    public static int ONSOUNDALL = 13;
    public static int ONMUTEALL = 14;
    public static int ONUPDATENAVI = 12;
    public static int ONIDFAINFO = 11;
    public static int ONGETUSERINFO = 16;
    public static int ONGETMISSIONINFO = 17;
    public static int ONINITGAMEINFO = 18;
    public static int ONHIDEREDBAG = 21;
    public static int ONSAFTOKEN = 29;
    public static int ONALIYUNINIT = 28;
    public static int ONAGREE = 26;
    public static int ONBANNER1 = 23;
    public static int ONBANNER2 = 22;
    public static int ONSHOWDIALOGRET = 27;
    public static int ONDEVICEID = 30;
    public static int ONCLOSEGAMECENTER = 31;
    public static int ONGETUSERSOURCE = 32;
    public static int ONOPTINFO = 33;
    /**
     * ONGOOGLECONSUME takes 1006, the gap between GOOGLECONSUME 1005 and LOGINLINE 1007 among the
     * call ids, while every other callback id stays below 34.
     */
    public static int ONGOOGLECONSUME = 1006;

    /* 事件 id 到方法名的映射 */
    public static SparseArray<String> array = new SparseArray<>();

    static {
        // Each put ties an id to a method-name string. Several of these strings, such as doLogin,
        // doPay, showVideo and showBanner, are names of AccountSDK or ThirdSDK methods.
        array.put(LLWEventDefine.DOGAMEREADY, "onGameReady");
        array.put(LLWEventDefine.DOSHOWVIDEO, "showVideo");
        array.put(LLWEventDefine.DOSHOWINTER, "showInter");
        array.put(LLWEventDefine.DOSHOWFULLSCREEN, "showFullScreen");
        array.put(LLWEventDefine.DOHIDEBANNER, "hideBanner");
        array.put(LLWEventDefine.DOPAY, "doPay");
        array.put(LLWEventDefine.DOLOGIN, "doLogin");
        array.put(LLWEventDefine.LOGINGOOGLE, "loginGoogle");
        array.put(LLWEventDefine.LOGINLINE, "loginLine");
        array.put(LLWEventDefine.LOGINFACEBOOK, "loginFaceBook");
        array.put(LLWEventDefine.LOGINHW, "loginHW");
        array.put(LLWEventDefine.LOGINLENOVO, "loginLenovo");
        array.put(LLWEventDefine.COMMITROLETOHUAWEISEVER, "commitRoleToHuaweiServer");

        array.put(LLWEventDefine.LOGOUTGOOGLE, "logoutGoogle");
        array.put(LLWEventDefine.GOOGLEPAY, "googlePay");
        // The string is spelled exactly like AccountSDK's googleQuerryOrder method, so the two
        // must change together to stay equal.
        array.put(LLWEventDefine.GOOGLEQUERYORDER, "googleQuerryOrder");
        array.put(LLWEventDefine.GOOGLECONSUME, "googleConsume");
        array.put(LLWEventDefine.DOSHOWNATIVE, "showNative");
        array.put(LLWEventDefine.DOSHOWSPLASH, "showSplash");
        array.put(LLWEventDefine.DOSHOWBANNER, "showBanner");
        array.put(LLWEventDefine.DOSHARE, "doShare");
        array.put(LLWEventDefine.DOJUMPLINK, "doJumpLink");
        array.put(LLWEventDefine.DOHIDENATIVE, "hideNative");
        array.put(LLWEventDefine.DOREPORT, "doReport");
        array.put(LLWEventDefine.DOREPORTWITHKEY, "doReportWithKey");
        array.put(LLWEventDefine.DOBINDWECHAT, "doBindWechat");

        array.put(LLWEventDefine.DOGETIDFA, "doGetIdfa");
        array.put(LLWEventDefine.DOPLAYSOUND, "doPlaySound");
        array.put(LLWEventDefine.DOGETUSERINFO, "doGetUserInfo");
        array.put(LLWEventDefine.DOINITGAMEINFO, "doInitGameInfo");
        array.put(LLWEventDefine.DOVIBRATESHORT, "doVibrateShort");
        array.put(LLWEventDefine.DOSHOWWEBVIEW, "doShowWebView");
        array.put(LLWEventDefine.DOCLICKURL, "doClickUrl");
        array.put(LLWEventDefine.DOSHOWBANNER2, "showBanner2");
        array.put(LLWEventDefine.DOHIDEBANNER2, "hideBanner2");
        array.put(LLWEventDefine.DOCOPYSTR, "doCopyStr");
        array.put(LLWEventDefine.DOREPORTGAMEENTER, "doReportGameEnter");
        array.put(LLWEventDefine.DOGDTREPORT, "doGdtReport");
        array.put(LLWEventDefine.DOEXITOPPO, "doExitOPPO");
        array.put(LLWEventDefine.DOJUMPLEISURESUBJECT, "doJumpLeisureSubject");

        array.put(LLWEventDefine.DEVICEINFO, "deviceInfo");
        array.put(LLWEventDefine.JUMPTODOUYIN, "jumpToDouyin");
        array.put(LLWEventDefine.DOREGISTER, "doRegister");

        array.put(LLWEventDefine.DOREQUESTPERMISSION, "doRequestPermission");

        array.put(LLWEventDefine.DONATIVEJUMP, "doNativeJump");

        // The order of puts matters only for a repeated key. SparseArray keeps its keys sorted for
        // lookup whatever order they were inserted in.
        array.put(LLWEventDefine.DOSDKLOGIN, "doSdkLogin");
        array.put(LLWEventDefine.DONATIVEJUMP2, "doNativeJump2");
        array.put(LLWEventDefine.DOSHOWNATIVE2, "showNative2");
        array.put(LLWEventDefine.DOHIDENATIVE2, "hideNative2");
        array.put(LLWEventDefine.SHOWDIALOG, "showDialog");
        array.put(LLWEventDefine.REPORTPURCHASE, "reportPurchase");
        array.put(LLWEventDefine.DOSETVIDEOID, "doSetVideoId");

        array.put(LLWEventDefine.DOSETEVENT, "doSetEvent");
        array.put(LLWEventDefine.ALIYUNINIT, "aliyunInit");

        array.put(LLWEventDefine.DODOWNLOADAPP, "doDownloadApp");
        array.put(LLWEventDefine.DOSAFTOKEN, "doSafToken");
        array.put(LLWEventDefine.DOSAFINIT, "doSafInit");
        array.put(LLWEventDefine.DOGETDEVICEID, "doGetDeviceId");
        array.put(LLWEventDefine.DOSETMWSTAT, "doSetMwStat");
        array.put(LLWEventDefine.TTLOGIN, "ttLogin");

        array.put(LLWEventDefine.DOSHOWGAMECENTER, "doShowGameCenter");
        array.put(LLWEventDefine.JUMPLEISURESUBJECT, "jumpLeisureSubject");
        array.put(LLWEventDefine.DOGETUSERSOURCE, "doGetUserSource");

        array.put(LLWEventDefine.DOOPPOREMARK, "doOppoRemark");
        array.put(LLWEventDefine.DOOPTINFO, "doOptInfo");

        array.put(LLWEventDefine.DOREPORTEVENT, "doReportEvent");
    }



    /**
     * Looks the id up with SparseArray.get, a binary search over the sorted keys. An id with no
     * entry, including a number used only by a callback such as 33, returns null, so callers must
     * handle null.
     */
    public static String getMethodName(int key) {
        return array.get(key);
    }


}
