/*
 * Robolectric tests of the account events as the game sees them. Each test starts the app through
 * GameHarness and sends a numbered event over the bridge. It then reads the script the bridge sent
 * back for a callback id; for example, event 8 is answered on callback 6. The failure test calls
 * LLWBridge.gameEvent directly and steps the main looper by hand, so it can count the queued work.
 */
package com.brivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import com.brivonex.gamebridge.LLWBridge;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiAccountsTest {

    /**
     * Keeps the payload between the first comma and the closing parenthesis, so
     * onGameEvent(6,{"result":"22"}) gives {"result":"22"}. It throws if nothing was heard for the
     * id, since lastHeard then gives null.
     */
    private static JSONObject heardJson(int callbackId) throws Exception {
        String script = GameHarness.lastHeard(callbackId);
        return new JSONObject(script.substring(script.indexOf(',') + 1, script.length() - 1));
    }

    @Test
    public void loginAnswersTheAccount() throws Exception {
        GameHarness.start();
        GameHarness.event(8, "");
        JSONObject account = heardJson(6);
        assertEquals("22", account.getString("result"));
        assertFalse(account.getString("id").isEmpty());
        assertFalse(account.getString("token").isEmpty());
        assertTrue(account.getString("userName").startsWith("player"));
    }

    @Test
    public void failedLoginWarnsAndReportsTheFailureOnce() throws Exception {
        GameHarness.start();
        GameHarness.online(false);
        LLWBridge.gameEvent(8, "");
        // Runs only one queued main-loop task, so the toast and the empty {} answer must both come
        // from that single step. The isIdle check afterwards shows that nothing else was queued,
        // such as a retry or a second answer.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("网络状态异常,请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("onGameEvent(6,{})", GameHarness.lastHeard(6));
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        GameHarness.online(true);
        GameHarness.event(8, "");
        assertEquals("22", heardJson(6).getString("result"));
    }

    @Test
    public void bindRunsTheAccountLogin() throws Exception {
        GameHarness.start();
        GameHarness.event(25, "");
        assertEquals("22", heardJson(15).getString("result"));
    }

    @Test
    public void anyKeyAsksToExitAndExitEndsTheApp() throws Exception {
        AppActivity activity = GameHarness.start().get();
        // Only the back key is sent here. The prompt must show while the activity is still
        // running, and only its positive button finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        GameHarness.idle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(activity.isFinishing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        GameHarness.idle();
        assertTrue(activity.isFinishing());
    }
}
