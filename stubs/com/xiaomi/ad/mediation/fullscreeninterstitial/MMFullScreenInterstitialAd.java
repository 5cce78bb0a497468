/*
 * Stand-in for the MiMo ad SDK (an ad service, not rebuilt): a loaded interstitial, shown as a
 * plain green box that plays to its end and closes.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.graphics.Color;

import com.xiaomi.ad.mediation.AdPlaceholder;

public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);
    }

    private final String adUnitId;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final MMFullScreenInterstitialAd ad = this;
        AdPlaceholder.play(activity, "AD " + adUnitId, Color.rgb(20, 140, 60), new Runnable() {
            @Override
            public void run() {
                // No video plays: completion and close come on the next main-loop turn with no
                // user action. With the real SDK, they follow the actual playback and the user
                // closing the ad.
                listener.onAdVideoComplete(ad);
                listener.onAdClosed(ad);
            }
        });
        listener.onAdShown(this);
    }

    public void onDestroy() {
    }
}
