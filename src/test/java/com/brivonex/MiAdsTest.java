package com.brivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brivonex.commonlib.LLWApi;
import com.brivonex.dfw.mi.R;
import com.brivonex.mi.ThirdSDK;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MiAdsTest {

    @Test
    public void bannerShowsInItsContainerThenHides() throws Exception {
        AppActivity activity = GameHarness.start().get();
        ViewGroup banner = activity.findViewById(R.id.banner1_container);
        for (int round = 0; round < 2; round++) {
            GameHarness.event(5, "");
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(1, banner.getChildCount());
            GameHarness.event(6, "");
            assertEquals(View.GONE, banner.getVisibility());
            assertEquals(0, banner.getChildCount());
        }
    }

    @Test
    public void interstitialFirstLoadsThenShowsAndPreloadsTheNext() throws Exception {
        GameHarness.start();
        GameHarness.event(3, "");
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        GameHarness.event(3, "");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(!ShadowDialog.getShownDialogs().get(0).isShowing());
        GameHarness.event(3, "");
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void interstitialLoadErrorRetriesOnceAfterThirtySeconds() throws Exception {
        GameHarness.start();
        GameHarness.online(false);
        GameHarness.event(3, "");
        GameHarness.online(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        GameHarness.event(3, "");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rewardedVideoLoadsFirstThenRewardsTheGame() throws Exception {
        GameHarness.start();
        GameHarness.event(2, "");
        assertNull(GameHarness.lastHeard(1));
        GameHarness.event(2, "");
        assertEquals("onGameEvent(1,{\"ret\":1,\"AdID\":\"YOUR_REWARD_VIDEO_ID\"})", GameHarness.lastHeard(1));
    }

    @Test
    public void adSdkStartAnswersZeroThenOne() throws Exception {
        AppActivity activity = GameHarness.start().get();
        GameHarness.event(54, "");
        assertEquals("onGameEvent(25,{})", GameHarness.lastHeard(25));
        final int[] code = {-1};
        ThirdSDK.getInstance().initADSDk(activity, new LLWApi.LLWCallback() {
            @Override
            public void onFinished(int c, JSONObject response) {
                code[0] = c;
            }

            @Override
            public void onError(String msg) {
            }
        });
        assertEquals(1, code[0]);
    }
}
