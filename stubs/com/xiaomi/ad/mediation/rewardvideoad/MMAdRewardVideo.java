/*
 * Stand-in for the MiMo ad SDK (an ad service, not rebuilt): a rewarded video request.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }

    private final Context context;
    private final String adUnitId;

    public MMAdRewardVideo(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void onCreate() {
    }

    /**
     * Answers at once, on the caller's thread. The real SDK loads the video over the network and
     * calls back later.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMAdError error = AdPlaceholder.loadError(context);
        if (error != null) {
            listener.onRewardVideoAdLoadError(error);
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd(adUnitId, config.rewardCount));
        }
    }
}
