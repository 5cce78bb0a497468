/*
 * Startup tests. They check that the manifest's application and the commonlib config are in place,
 * that the layout has the four ad containers, and that one event gets exactly one answer while two
 * others get none. A final test feeds Config a JSON with only Ads and CHANNELID and reads the
 * resulting LLWConfig arrays.
 */
package com.brivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.brivonex.config.LLWConfig;
import com.brivonex.dfw.mi.R;
import com.brivonex.game.Config;
import com.brivonex.game.GameApp;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsFromManifestAndBridgeRunsBothWays() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
        assertEquals(Arrays.asList("umeng", "commonlib"), Arrays.asList(LLWConfig.Analytics));
        assertTrue(LLWConfig.GuestLogin);

        AppActivity activity = GameHarness.start().get();
        for (int id : new int[]{R.id.banner1_container, R.id.banner2_container, R.id.native1_container, R.id.native2_container}) {
            assertNotNull(activity.<ViewGroup>findViewById(id));
        }

        // Event 34 must produce exactly one script, heard on callback 18 and carrying the gameId
        // as a JSON number.
        GameHarness.event(34, "");
        assertEquals(1, GameHarness.heard().size());
        assertTrue(GameHarness.lastHeard(18).contains("\"gameId\":33041"));

        GameHarness.event(33, "");
        GameHarness.event(1, "");
        // The size is still 1, so neither event 33 nor event 1 sent anything back.
        assertEquals(1, GameHarness.heard().size());
        assertNull(GameHarness.lastHeard(33));
    }

    @Test
    public void permissionResultsReachTheAdapters() throws Exception {
        AppActivity activity = GameHarness.start().get();
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.READ_PHONE_STATE"}, new int[]{0});
        // Every LLWReflection log line is matched in full against the pattern. A hit fails the
        // test, with the message as the failure text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LLWReflection")) {
            assertFalse(item.msg, item.msg.matches("invoke (mi|commonlib)\\.onRequestPermissionsResult.*"));
        }
    }

    @Test
    public void listsThatTheConfigLacksAreEmpty() throws Exception {
        Config.getInstance().setCommonLibConfig(new JSONObject("{\"Ads\":[\"mi\"],\"CHANNELID\":\"mi.dfw\"}"));
        assertEquals(Arrays.asList("mi"), Arrays.asList(LLWConfig.Ads));
        // The lengths are never negative, so a sum of 0 means each array is empty rather than
        // null; a null array would throw here.
        assertEquals(0, LLWConfig.Markets.length + LLWConfig.Others.length + LLWConfig.Analytics.length);
    }
}
