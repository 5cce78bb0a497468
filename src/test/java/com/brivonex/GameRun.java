/*
 * The README's run command: starts the program in Robolectric and plays the game's side, one step
 * of -Dgame.events (split by '|') at a time, printing what the game hears and what each step left
 * on the device. A step is an event id with an optional param ("40:hello"), or one of: back (a key
 * press), exit (the exit prompt's exit button), pause, resume, recreate (the activity is made
 * anew, as on rotation), offline, online, wait:SECONDS (time passes), install:PKG[:VERSIONCODE] (puts an
 * app on the device), share:TEAMID:ROOMID (share info as a shared link leaves it), wx:CODE or
 * wxerr:ERRCODE (WeChat answering a sign-in).
 */
package com.brivonex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.brivonex.dfw.mi.R;
import com.brivonex.dfw.mi.wxapi.WXEntryActivity;
import com.brivonex.gamebridge.LLWBridge;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameRun {

    private Application app;
    private AppActivity activity;
    /**
     * These count what report has already printed, so each report prints only what is new.
     */
    private int heardSeen, loggedSeen, toastsSeen, dialogsSeen, downloadsSeen;
    /**
     * The last clipboard text and banner state printed; only a change from these is printed. The
     * clipboard starts at "" so an empty clipboard prints nothing, while the banner state is never
     * empty and so is printed on the first report.
     */
    private String clipSeen = "", bannerSeen = "";
    /**
     * Printed only when AppActivity's finishing state differs from the last one seen, which starts
     * as false.
     */
    private boolean finishingSeen;

    @Test
    public void run() throws Exception {
        ActivityController<AppActivity> controller = GameHarness.start();
        app = RuntimeEnvironment.getApplication();
        activity = controller.get();
        System.out.println("> start: " + app.getClass().getName() + ", " + activity.getClass().getName());
        report();
        // An unset property gives "", which splits into one empty step and is skipped;
        // "40:hello|back" gives two steps.
        for (String step : System.getProperty("game.events", "").split("\\|")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            // The limit of 3 keeps any further colons in the last part, so
            // "install:com.x.game:84000" gives the package and the version code.
            String[] parts = step.split(":", 3);
            switch (parts[0]) {
                case "back":
                    // Only the key-down is sent; AppActivity.onKeyDown hands it to SDKMgr.
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    break;
                case "exit":
                    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    break;
                case "pause":
                    controller.pause();
                    break;
                case "resume":
                    controller.resume();
                    break;
                case "recreate":
                    // The field follows the new activity so later reports read its views and
                    // finishing state.
                    activity = controller.recreate().get();
                    break;
                case "wait":
                    // Advances the main looper's clock, running every task posted to come due
                    // within that many seconds.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(parts[1])));
                    break;
                case "offline":
                case "online":
                    GameHarness.online(parts[0].equals("online"));
                    break;
                case "install":
                    PackageInfo info = new PackageInfo();
                    info.packageName = parts[1];
                    info.setLongVersionCode(parts.length > 2 ? Long.parseLong(parts[2]) : 1);
                    shadowOf(app.getPackageManager()).installPackage(info);
                    break;
                case "share":
                    app.getSharedPreferences("shareInfo", Context.MODE_PRIVATE).edit()
                            .putString("teamId", parts[1]).putString("roomId", parts.length > 2 ? parts[2] : "").commit();
                    break;
                case "wx":
                case "wxerr":
                    SendAuth.Resp resp = new SendAuth.Resp();
                    // wx sets only the code and wxerr only the error code; a non-numeric error
                    // code throws.
                    if (parts[0].equals("wx")) resp.code = parts[1]; else resp.errCode = Integer.parseInt(parts[1]);
                    GameHarness.wechatAnswers(resp);
                    break;
                default:
                    // Any other step must start with a number, or parseInt throws. The param is
                    // everything after the first colon, not a split part, so JSON with colons
                    // stays whole: 60:{"a":1,"b":2} sends id 60 with {"a":1,"b":2}.
                    LLWBridge.gameEvent(Integer.parseInt(parts[0]), step.contains(":") ? step.substring(step.indexOf(':') + 1) : "");
            }
            report();
        }
    }

    /** Lets pending work finish, then prints what changed. */
    private void report() throws Exception {
        // Waits first, so scripts and changes from network calls and posted tasks are printed with
        // the step that caused them.
        settle();
        // heard() rebuilds the whole list from the log each time; the sublist from heardSeen is
        // what arrived since the last report.
        for (String script : GameHarness.heard().subList(heardSeen, GameHarness.heard().size())) {
            System.out.println("  game hears: " + script);
        }
        heardSeen = GameHarness.heard().size();
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("LLWReflection");
        for (ShadowLog.LogItem item : logged.subList(loggedSeen, logged.size())) {
            System.out.println("  logged: " + item.msg);
        }
        loggedSeen = logged.size();
        Intent started;
        // getNextStartedActivity removes each intent it returns, so every started activity is
        // printed once.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("  started: " + started + (started.getData() != null ? " data=" + started.getDataString() : ""));
            if (started.getComponent() != null && started.getComponent().getClassName().equals(WebActivity.class.getName())) {
                ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, started).setup();
                System.out.println("  WebActivity shows: " + shadowOf((WebView) web.get().findViewById(R.id.webview)).getLastLoadedUrl());
                System.out.println("  WebActivity closes");
                web.pause().stop().destroy();
                // The nested report prints what closing the page caused and also drains any
                // intents left, so the outer loop then ends.
                report();
            } else if (started.getComponent() != null && started.getComponent().getClassName().equals(WXEntryActivity.class.getName())) {
                Activity wx = Robolectric.buildActivity(WXEntryActivity.class, started).setup().get();
                // WXEntryActivity may start network calls; settling lets them finish before its
                // state and the stored responseInfo, null when none, are read.
                settle();
                System.out.println("  WXEntryActivity finished: " + wx.isFinishing() + ", userInfo responseInfo="
                        + app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("responseInfo", null));
            }
        }
        // Only the latest toast's text is printed, even when several were shown since the last
        // report.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String clipText = clip == null ? "" : String.valueOf(clip.getItemAt(0).getText());
        if (!clipText.equals(clipSeen)) {
            clipSeen = clipText;
            System.out.println("  clipboard: " + clipText);
        }
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        while (shadowOf(downloads).getRequestCount() > downloadsSeen) {
            // downloadsSeen is both the index of the next unprinted request and the count printed
            // so far.
            DownloadManager.Request request = shadowOf(downloads).getRequest(downloadsSeen++);
            System.out.println("  download: title=" + shadowOf(request).getTitle() + " uri=" + shadowOf(request).getUri()
                    + " to=" + shadowOf(request).getDestination());
        }
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        if (shadowOf(vibrator).isVibrating()) {
            System.out.println("  vibrating: " + shadowOf(vibrator).getMilliseconds() + " ms");
            // Cancelling stops the same vibration from being printed again by the next report.
            vibrator.cancel();
        }
        if (ShadowDialog.getShownDialogs().size() > dialogsSeen) {
            for (Dialog dialog : ShadowDialog.getShownDialogs().subList(dialogsSeen, ShadowDialog.getShownDialogs().size())) {
                // A dialog whose base context is not the current activity belongs to an earlier
                // one, for example after recreate.
                boolean earlier = ((ContextWrapper) dialog.getContext()).getBaseContext() != activity;
                // AlertDialogs are printed as prompts with their message; any other dialog is
                // printed as a full-screen ad.
                System.out.println("  dialog: " + (dialog instanceof AlertDialog ? "prompt \"" + shadowOf((AlertDialog) dialog).getMessage() + "\""
                        : "full-screen ad" + (earlier ? " over an earlier activity" : "")) + (dialog.isShowing() ? " showing" : " shown and closed"));
            }
            dialogsSeen = ShadowDialog.getShownDialogs().size();
        }
        View banner = activity.findViewById(R.id.banner1_container);
        // For example "visible with 1 view(s)"; only a change from the last printed state is
        // printed.
        String bannerState = (banner.getVisibility() == View.VISIBLE ? "visible" : "hidden") + " with " + ((android.view.ViewGroup) banner).getChildCount() + " view(s)";
        if (!bannerState.equals(bannerSeen)) {
            bannerSeen = bannerState;
            System.out.println("  banner container: " + bannerState);
        }
        if (activity.isFinishing() != finishingSeen) {
            finishingSeen = activity.isFinishing();
            System.out.println("  AppActivity finishing: " + finishingSeen);
        }
    }

    /** Idles the main looper until no OkHttp call is running. */
    private static void settle() throws InterruptedException {
        GameHarness.idle();
        Thread.sleep(100);
        // The 100 ms sleep above lets a call just handed to another thread start before busy is
        // checked; then at most 250 rounds of 20 ms, about 5 s, while a call runs.
        for (int i = 0; i < 250 && busy(); i++) {
            Thread.sleep(20);
            GameHarness.idle();
        }
        // A last idle runs what the final call posted back to the main thread.
        GameHarness.idle();
    }

    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // OkHttp renames a dispatcher thread to "OkHttp " plus the request's URL while a call
            // runs, so this prefix matches threads busy with an http or https call.
            if (thread.getName().startsWith("OkHttp http")) return true;
        }
        return false;
    }
}
