/*
 * Keeps one loaded full-screen interstitial for the activity last passed to loadInter. A load
 * caches the ad on success. showInter shows the cached ad, or only starts a load when none is
 * cached, so the ad does not appear until a later showInter. Closing the ad destroys it and
 * preloads the next one. After a load error, a single retry runs 30 seconds later if nothing is
 * cached, and that budget resets whenever a cached ad is shown.
 */
package com.brivonex.mi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class MIInter {

    /**
     * Shared by all calls: loadInter and showInter overwrite it every time.
     */
    public static Activity mActivity;
    public String TAG = "ricardoMIInter";
    private static MIInter _instance;

    public static MIInter getInstance() {
        if (_instance == null) _instance = new MIInter();
        return _instance;
    }
    private static boolean isReady;

    public void loadInter(Activity activity) {
        mActivity = activity;
        loadAd(mActivity, IDDefine.InterID, false);
    }

    /**
     * Builds a fresh 1080x1920 config on every call. isVideo only picks horizontal over vertical,
     * and loadInter always asks for vertical. The request itself is made with mActivity and
     * IDDefine.InterID.
     */
    public void loadAd(Activity activity, String adUnitId, boolean isVideo) {
        MMAdConfig mAdConfig = new MMAdConfig();
        // 这里设置参数 请求图片的尺寸
        mAdConfig.supportDeeplink = true;
        mAdConfig.imageWidth = 1080;
        mAdConfig.imageHeight = 1920;
        mAdConfig.viewWidth = 1080;
        mAdConfig.viewHeight = 1920;
        if (isVideo) {
            mAdConfig.interstitialOrientation =MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        } else {
            mAdConfig.interstitialOrientation =MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        }
        // 在展示广告之前，在Config中设置展示广告的activity
        mAdConfig.setInsertActivity(mActivity);
        MMAdFullScreenInterstitial fullScreenInterstitialAd = new MMAdFullScreenInterstitial(mActivity, IDDefine.InterID);
        fullScreenInterstitialAd.onCreate();
        // 加载全屏广告
        fullScreenInterstitialAd.load(mAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd) {

                // A null ad is only logged and no retry follows, so the next showInter starts
                // another load.
                if (fullScreenInterstitialAd != null) {
                    MIInter.this.fullScreenInterstitialAd = fullScreenInterstitialAd;
                    Log.d(TAG, "onFullScreenInterstitialAdLoaded: 插屏加载成功");
                } else {
                    Log.e(TAG,"加载广告失败，无广告填充" );
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.e(TAG,"加载广告失败, " + error.toString() );
                // Trace: count starts at 1, the first error raises it to 2 and schedules a retry,
                // and a second error finds count at 2 and stops. So at most one retry runs until
                // showAd resets count.
                if (count <= 1) {
                    // 尚无缓存广告时，30秒后重试一次
                    if (MIInter.this.fullScreenInterstitialAd == null) {
                        count++;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The retry goes through loadInter with the stored activity.
                                loadInter(mActivity);
                            }
                        }, 30*1000);
                    }
                }
            }
        });
    }

    /**
     * Retry budget for load errors; 1 means a retry is still allowed.
     */
    private int count = 1; // 加载失败后加载次数

    private MMFullScreenInterstitialAd fullScreenInterstitialAd = null;

    public void showInter(Activity activity) {
        mActivity = activity;
        showAd(mActivity);
    }

    private void showAd(Activity activity) {
        {
            // With nothing cached, this only requests an ad and shows nothing now.
            if (fullScreenInterstitialAd == null) {
                loadInter(mActivity);
            } else {
                count = 1;
                fullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd ad) {
                        Log.d(TAG, "插屏 onAdShown: ");
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd ad) {
                        Log.d(TAG, "插屏 onAdClicked: ");
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd ad) {
                        Log.d(TAG, "插屏 onAdClosed: ");

                        // 同时 清除掉广告的缓存，重新请求下一次的展示。
                        if (fullScreenInterstitialAd != null) {
                            // Nulling the field also lets a load error on the next request
                            // schedule its retry, because retries run only when nothing is cached.
                            fullScreenInterstitialAd.onDestroy();
                            fullScreenInterstitialAd = null;
                        }
                        loadInter(mActivity);


                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                        Log.d(TAG, "插屏 onAdVideoComplete: ");
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                        Log.d(TAG, "插屏 onAdVideoSkipped: ");

                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int sdkErrorCode, String sdkErrorMessage) {
                        // A render failure is only logged; the ad stays cached and the next
                        // showInter tries it again.
                        Log.d(TAG, "插屏广告渲染失败 onAdRenderFail: code=" + sdkErrorCode + ",message=" + sdkErrorMessage);

                    }
                });

                // Shown on the activity that showInter passed, now the stored mActivity.
                fullScreenInterstitialAd.showAd(activity);


            }
        }
    }
}
