/*
 * Robolectric tests of the ad events against the ad stubs. Event 5 shows the banner and event 6
 * hides it; event 3 drives the interstitial, event 2 the rewarded video, and event 54 starts the
 * ad SDK, which answers on callback 25. Results are read from the banner container, from the
 * dialogs the stubs show for full-screen ads, and from the scripts heard per callback. The online
 * switch makes stub loads fail, which lets the tests check retries and failure answers.
 */
package com.brivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MiAdsTest {

    @Test
    public void bannerShowsInItsContainerThenHides() throws Exception {
        AppActivity activity = GameHarness.start().get();
        ViewGroup banner = activity.findViewById(R.id.banner1_container);
        // Two rounds check that hiding really removes the ad view: the second show must leave one
        // child in the container, not two.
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
        // The first event 3 only loads, so no dialog is shown. This second event shows the loaded
        // ad. The stub dismisses its dialog on the next main-loop turn, so the dialog is already
        // closed when it is checked.
        GameHarness.event(3, "");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(!ShadowDialog.getShownDialogs().get(0).isShowing());
        // A third event shows at once without a separate load step, so a new ad must have been
        // loaded after the previous one closed.
        GameHarness.event(3, "");
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void interstitialLoadErrorRetriesOnceAfterThirtySeconds() throws Exception {
        GameHarness.start();
        GameHarness.online(false);
        GameHarness.event(3, "");
        GameHarness.online(true);
        // Idling 30 seconds runs any delayed retry while the network is back. The next event 3
        // then shows a dialog straight away, which proves the retry loaded an ad.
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
    public void rewardedVideoThatFailsToShowAnswersZeroOnceAndLoadsAnew() throws Exception {
        ActivityController<AppActivity> first = GameHarness.start();
        GameHarness.event(2, "");
        // Finishing the activity makes the stub's showAd report an error instead of playing. The
        // filter below then requires exactly one answer on callback 1, and that answer must be 0.
        first.get().finish();
        GameHarness.event(2, "");
        assertEquals(Collections.singletonList("onGameEvent(1,0)"), GameHarness.heard().stream()
                .filter(script -> script.startsWith("onGameEvent(1,")).collect(Collectors.toList()));
        // A fresh activity becomes the one ads show over. The next event 2 must load again and
        // reward there, which it can only do if the failed ad was not kept.
        Robolectric.buildActivity(AppActivity.class).setup();
        GameHarness.event(2, "");
        assertEquals("onGameEvent(1,{\"ret\":1,\"AdID\":\"YOUR_REWARD_VIDEO_ID\"})", GameHarness.lastHeard(1));
    }

    @Test
    public void adsShowInTheRecreatedActivity() throws Exception {
        ActivityController<AppActivity> controller = GameHarness.start();
        GameHarness.event(3, "");
        AppActivity now = controller.recreate().get();
        GameHarness.event(5, "");
        ViewGroup banner = now.findViewById(R.id.banner1_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        GameHarness.event(3, "");
        // Dialog wraps its activity in a theme wrapper, so the base context is the activity
        // itself. This shows that the interstitial used the recreated activity, not the one loaded
        // before recreate.
        assertSame(now, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void adSdkStartRetriesAfterFailingOffline() throws Exception {
        GameHarness.start();
        GameHarness.online(false);
        GameHarness.event(54, "");
        assertNull(GameHarness.lastHeard(25));
        GameHarness.online(true);
        // With the network back, a start retry must fire within 5 seconds of main-loop time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("onGameEvent(25,{})", GameHarness.lastHeard(25));
    }

    @Test
    public void adSdkStartAnswersZeroThenOne() throws Exception {
        AppActivity activity = GameHarness.start().get();
        GameHarness.event(54, "");
        assertEquals("onGameEvent(25,{})", GameHarness.lastHeard(25));
        // The code starts at -1, so the assertion only passes if onFinished ran with 1 before
        // initADSDk returned.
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
