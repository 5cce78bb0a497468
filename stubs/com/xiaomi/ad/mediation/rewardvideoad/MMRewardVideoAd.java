/*
 * Stand-in for the MiMo ad SDK (an ad service, not rebuilt): a loaded rewarded video, shown as a
 * plain orange box that plays to its end, rewards and closes. It can't show over an activity that
 * is finishing, and reports an error instead.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.graphics.Color;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }

    private final String adUnitId;
    private final int rewardCount;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String adUnitId, int rewardCount) {
        this.adUnitId = adUnitId;
        this.rewardCount = rewardCount;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final MMRewardVideoAd ad = this;
        if (activity.isFinishing() || activity.isDestroyed()) {
            listener.onAdError(ad, new MMAdError(-1, "activity is finishing"));
            return;
        }
        AdPlaceholder.play(activity, "AD " + adUnitId, Color.rgb(230, 120, 20), new Runnable() {
            @Override
            public void run() {
                listener.onAdVideoComplete(ad);
                listener.onAdReward(ad, new MMAdReward(rewardCount));
                listener.onAdClosed(ad);
            }
        });
        listener.onAdShown(this);
    }

    public void destroy() {
    }
}
