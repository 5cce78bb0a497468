/*
 * Drives the whole app through GameHarness and checks the device services the game reaches by
 * event id: ids, clipboard, vibration, downloads, links, a web page, installed-app checks, share
 * info and forwarded adapter calls. Each test starts the app afresh and sends events with
 * GameHarness.event, which idles the main looper afterwards. It then reads either the scripts the
 * game heard or what Robolectric's shadows kept: clipboard, vibrator, download requests, started
 * intents, toasts and logs. Installed packages are put in place through the shadow package
 * manager, so checks on what is installed see them at once.
 */
package com.brivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.brivonex.dfw.mi.R;
import com.brivonex.gamebridge.LLWBridge;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.WebActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static JSONObject heardJson(int callbackId) throws Exception {
        String script = GameHarness.lastHeard(callbackId);
        // A script looks like onGameEvent(11,{...}); the JSON is everything after the first comma
        // minus the closing bracket, so onGameEvent(11,{"a":1}) gives {"a":1}. Throws if nothing
        // was heard for that id.
        return new JSONObject(script.substring(script.indexOf(',') + 1, script.length() - 1));
    }

    private void install(String pkg, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.setLongVersionCode(versionCode);
        // The shadow package manager makes the package and its version code visible to the code
        // under test at once.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void deviceIdsThenPauseAndResumeReachTheGame() throws Exception {
        ActivityController<AppActivity> controller = GameHarness.start();
        // A pause and resume before event 11 is sent leaves callback 19 unheard; after it, the
        // same pair is heard as 19 and 20, both with an empty param.
        controller.pause().resume();
        assertNull(GameHarness.lastHeard(19));
        GameHarness.event(11, "");
        JSONObject ids = heardJson(11);
        assertEquals(GameHarness.IMEI, ids.getString("imei"));
        assertFalse(ids.getString("oaid").isEmpty());
        assertTrue(ids.has("os") && ids.has("phone"));
        controller.pause().resume();
        assertEquals("onGameEvent(19,)", GameHarness.lastHeard(19));
        assertEquals("onGameEvent(20,)", GameHarness.lastHeard(20));
    }

    @Test
    public void installUuidStandsInForMissingImeiAndOaid() throws Exception {
        GameHarness.start();
        // Without an IMEI, both ids must equal the install UUID that AppUtils keeps under
        // commonlib/uuid in shared preferences.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(null);
        GameHarness.event(11, "");
        JSONObject ids = heardJson(11);
        String uuid = app.getSharedPreferences("commonlib", Context.MODE_PRIVATE).getString("uuid", "");
        assertEquals(uuid, ids.getString("oaid"));
        assertEquals(uuid, ids.getString("imei"));
    }

    @Test
    public void clipboardAndVibration() throws Exception {
        GameHarness.start();
        GameHarness.event(40, "hello");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        GameHarness.event(14, "");
        assertEquals(30, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void downloadAppNeedsTheWholePayload() throws Exception {
        GameHarness.start();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // A payload without pkg must start no download; the full one starts exactly one, whose
        // file is named after pkg as DownloadUtils does with pkg + ".apk".
        GameHarness.event(60, "{\"title\":\"A\",\"url\":\"https://example.com/a.apk\"}");
        assertEquals(0, shadowOf(downloads).getRequestCount());
        GameHarness.event(60, "{\"title\":\"Game\",\"pkg\":\"com.x.game\",\"url\":\"https://example.com/g.apk\"}");
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("Game", shadowOf(request).getTitle().toString());
        assertEquals("https://example.com/g.apk", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("com.x.game.apk"));
    }

    @Test
    public void openLinkOnlyForJson() throws Exception {
        GameHarness.start();
        // A bare URL starts nothing; only a JSON object with a url opens an ACTION_VIEW intent.
        GameHarness.event(43, "https://example.com");
        assertNull(shadowOf(app).getNextStartedActivity());
        GameHarness.event(43, "{\"url\":\"https://example.com/a\"}");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a", view.getDataString());
        // A link no app opens, asked for from the game's own thread as the engine does.
        shadowOf(app).checkActivities(true);
        Thread game = new Thread(() -> LLWBridge.gameEvent(43, "{}"));
        game.start();
        game.join();
        // The event ran on another thread, so work it posted to the main looper runs only with
        // this idle.
        GameHarness.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void gameCenterShowsThePageAndTellsTheGameWhenClosed() throws Exception {
        GameHarness.start();
        GameHarness.event(68, "https://example.com/center");
        Intent started = shadowOf(app).getNextStartedActivity();
        // The started intent is turned into a real WebActivity, which loads its url extra.
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, started).setup();
        WebView webView = web.get().findViewById(R.id.webview);
        assertEquals("https://example.com/center", shadowOf(webView).getLastLoadedUrl());
        assertNull(GameHarness.lastHeard(31));
        // Destroying the page is what makes callback 31 heard, with an empty param.
        web.pause().stop().destroy();
        assertEquals("onGameEvent(31,)", GameHarness.lastHeard(31));
    }

    @Test
    public void douyinOpensOnlyWhenInstalled() throws Exception {
        GameHarness.start();
        GameHarness.event(46, "");
        // Before the package is installed, the event only shows this toast and starts nothing.
        assertEquals("未安装此应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        install("com.ss.android.ugc.aweme", 1);
        GameHarness.event(46, "");
        assertEquals("snssdk1128://user/profile/10000000000", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void commentPageOpensInTheFirstStoreRecentEnough() throws Exception {
        GameHarness.start();
        install("com.heytap.market", 83999);
        GameHarness.event(71, "");
        // Version code 83999 is not enough to open the comment page; a second store package at
        // 84000 is, and the intent is aimed at that package with this app's package in the link.
        assertNull(shadowOf(app).getNextStartedActivity());
        install("com.oppo.market", 84000);
        GameHarness.event(71, "");
        Intent comment = shadowOf(app).getNextStartedActivity();
        assertEquals("com.oppo.market", comment.getPackage());
        assertEquals("oaps://mk/developer/comment?pkg=com.brivonex.dfw.mi", comment.getDataString());
    }

    @Test
    public void shareInfoIsHandedOverOnce() throws Exception {
        GameHarness.start();
        app.getSharedPreferences("shareInfo", Context.MODE_PRIVATE).edit().putString("teamId", "t1").putString("roomId", "r1").commit();
        GameHarness.event(72, "");
        assertEquals("onGameEvent(33,{\"teamId\":\"t1\",\"roomId\":\"r1\"})", GameHarness.lastHeard(33));
        GameHarness.event(72, "");
        // The second request hears an empty object, so the share info is handed over only once.
        assertEquals("onGameEvent(33,{})", GameHarness.lastHeard(33));
    }

    @Test
    public void forwardersReachTheirAdaptersOrAreLogged() throws Exception {
        GameHarness.start();
        int heard = GameHarness.heard().size();
        GameHarness.event(59, "key");
        GameHarness.event(23, "{}");
        // Neither forwarded event makes the game hear anything; the only trace is what
        // LLWReflection logs.
        assertEquals(heard, GameHarness.heard().size());
        StringBuilder logged = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LLWReflection")) logged.append(item.msg).append('\n');
        // A missing adapter class is logged with its ClassNotFoundException and a failing report
        // call is logged too, while commonlib's report must not fail.
        assertTrue(logged.toString().contains("aliyunsafe.botcheck failed: java.lang.ClassNotFoundException"));
        assertTrue(logged.toString().contains("umeng.doReport failed"));
        assertFalse(logged.toString().contains("commonlib.doReport"));
    }
}
