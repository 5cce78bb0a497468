/*
 * Stand-in for the MiMo ad SDK (an ad service, not rebuilt): a banner request.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }

    private final Context context;
    private final String adUnitId;

    public MMAdBanner(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void onCreate() {
    }

    /**
     * Answers at once, on the caller's thread. The real SDK fetches the ad over the network and
     * answers later.
     */
    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError error = AdPlaceholder.loadError(context);
        if (error != null) {
            listener.onBannerAdLoadError(error);
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config, adUnitId)));
        }
    }
}
