/*
 * Login tests. A guest login runs in the background at start when LLWConfig.GuestLogin is set, and
 * event 29 later answers its user info on callback 16. The WeChat tests hand a SendAuth.Resp to
 * the harness and build the WXEntryActivity the app started. They then wait on the "userInfo"
 * preferences and on the activity finishing. GameHarness.await polls a condition that background
 * work makes true.
 */
package com.brivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brivonex.commonlib.ThirdSDK;
import com.brivonex.config.LLWConfig;
import com.brivonex.dfw.mi.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebLoginTest {

    @Test
    public void guestLoginAtStartAnswersUserInfo() throws Exception {
        GameHarness.start();
        // Event 29 is only sent once user info exists, so the answer below is not empty.
        assertTrue(GameHarness.await(() -> !ThirdSDK.getInstance().getUserInfo().isEmpty()));
        GameHarness.event(29, "");
        String script = GameHarness.lastHeard(16);
        // Same parsing as elsewhere: keep the text between the first comma and the last character,
        // then take its data object.
        JSONObject data = new JSONObject(script.substring(script.indexOf(',') + 1, script.length() - 1)).getJSONObject("data");
        String uuid = RuntimeEnvironment.getApplication().getSharedPreferences("commonlib", Context.MODE_PRIVATE).getString("uuid", "");
        assertEquals(uuid, data.getString("platId"));
        assertEquals(GameHarness.IMEI, data.getString("imei"));
        // getString also turns a JSON number into text, so this passes whether gameId is sent as
        // 33041 or as "33041".
        assertEquals("33041", data.getString("gameId"));
    }

    @Test
    public void noGuestLoginWithoutTheSwitch() throws Exception {
        // The switch is cleared before start, so the start-up login never runs.
        LLWConfig.GuestLogin = false;
        GameHarness.start();
        // Gives any background login time to finish, so the empty answer below, onGameEvent(16,),
        // is not just a race.
        Thread.sleep(300);
        GameHarness.event(29, "");
        assertEquals("onGameEvent(16,)", GameHarness.lastHeard(16));
    }

    private static WXEntryActivity wechatAnswers(SendAuth.Resp resp) {
        GameHarness.wechatAnswers(resp);
        Application app = RuntimeEnvironment.getApplication();
        // Takes the intent of the activity the app launched for the WeChat answer; setup then runs
        // it through create, start and resume.
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, started).setup().get();
    }

    @Test
    public void wechatAuthSavesTheServersUserInfo() throws Exception {
        GameHarness.start();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        WXEntryActivity entry = wechatAnswers(resp);
        SharedPreferences prefs = entry.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // The server reply arrives in the background, so the test waits for it before reading the
        // saved JSON.
        assertTrue(GameHarness.await(() -> prefs.contains("responseInfo")));
        JSONObject saved = new JSONObject(prefs.getString("responseInfo", ""));
        assertEquals("c0de", saved.getString("code"));
        assertEquals(GameHarness.IMEI, saved.getString("imei"));
        assertTrue(GameHarness.await(entry::isFinishing));
    }

    @Test
    public void cancelledOrRefusedWechatAuthClosesAndSavesNothing() throws Exception {
        GameHarness.start();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = wechatAnswers(resp);
        // No await is used here, so a cancelled answer must finish the activity during setup.
        assertTrue(entry.isFinishing());
        // The server refuses an empty code with a reply that has no data.
        SendAuth.Resp refused = new SendAuth.Resp();
        refused.code = "";
        WXEntryActivity refusedEntry = wechatAnswers(refused);
        assertTrue(GameHarness.await(refusedEntry::isFinishing));
        // Preferences are shared per app by name, so reading through the first activity also
        // covers the save that the refused attempt did not make.
        assertNull(entry.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("responseInfo", null));
    }
}
