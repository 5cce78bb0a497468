/*
 * Holds the WeChat app id and secret that WXEntryActivity hands to the OpenSDK.
 */
package com.brivonex.wechat;

public class IDDefine {
    public static String WxAppId = "YOUR_WX_APP_ID";
    public static String WxSecret = "YOUR_WX_SECRET";
}
