/*
 * Starts the program as Android does (GameApp from the manifest, then AppActivity) with the login
 * server stand-in on this machine, plays the game's side through LLWBridge, and reads what the game
 * hears. Robolectric keeps static state between tests, so the singletons start afresh each time.
 */
package com.brivonex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.brivonex.config.LLWConfig;
import com.brivonex.gamebridge.LLWBridge;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import gameserver.LoginServer;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class GameHarness {

    public static final String IMEI = "860000000000017";

    private static LoginServer server;

    public static ActivityController<AppActivity> start() throws Exception {
        for (String name : new String[]{"com.brivonex.base.SDKMgr", "com.brivonex.gamebridge.LLWGameEvent",
                "com.brivonex.mi.ThirdSDK", "com.brivonex.mi.MIBanner", "com.brivonex.mi.MIInter",
                "com.brivonex.mi.MIRewardVideo", "com.brivonex.commonlib.ThirdSDK",
                "com.xiaomi.gamecenter.sdk.MiCommplatform"}) {
            Class<?> c = Class.forName(name);
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals("_instance") || f.getName().equals("mActivity")) {
                    f.setAccessible(true);
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) f.set(null, null);
                }
            }
        }
        // The device is a phone with an IMEI.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setImei(IMEI);
        if (server == null) server = new LoginServer();
        LLWConfig.LOGINURL = server.url("/game/login");
        LLWConfig.WXUSERINFOURL = server.url("/weixin/userInfo");
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** WeChat answers a sign-in: the OpenSDK's own message to this app's entry activity. */
    public static void wechatAnswers(SendAuth.Resp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(app, args);
    }

    private static NetworkInfo network;

    /** Takes the device's network away, or gives it back. */
    public static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(online ? network : null);
    }

    public static void event(int id, String param) {
        LLWBridge.gameEvent(id, param);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each script the game has received, in order. */
    public static List<String> heard() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** The last script the game received for that callback id, or null. */
    public static String lastHeard(int callbackId) {
        String found = null;
        for (String script : heard()) {
            if (script.startsWith("onGameEvent(" + callbackId + ",")) found = script;
        }
        return found;
    }

    /** Idles the main looper until the condition holds, for work on other threads; 10 s at most. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
