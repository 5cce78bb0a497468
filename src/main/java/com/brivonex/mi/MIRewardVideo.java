/*
 * Keeps one loaded rewarded video and reports its outcome to the game through a callback.
 * showRewardVideo stores the callback and shows the cached ad. When nothing is cached, it only
 * starts a load, and the callback is not called for that request. On close, the callback gets 1
 * with a JSON payload if the video completed, or 0 with an empty object if it did not. After that,
 * the ad is destroyed and the next one is preloaded.
 */
package com.brivonex.mi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.brivonex.commonlib.LLWApi;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

public class MIRewardVideo {
    private static MIRewardVideo _instance;

    public static MIRewardVideo getInstance() {
        if (_instance == null) _instance = new MIRewardVideo();
        return _instance;
    }
    public static Activity mActivity;
    public String TAG = "ricardoMIRewardVideo";
    /**
     * Set only by showRewardVideo and read when the ad closes, so showAd must be reached through
     * showRewardVideo.
     */
    private LLWApi.LLWCallback mCallback;
    private MMRewardVideoAd rewardVideoAd = null;
    private MMAdConfig mAdConfig = null;
    /**
     * Reset when an ad is shown and set when its video completes; read once on close.
     */
    private boolean isReward = false;
    private String ecpm;
    private int count = 1;
    public void loadRewardVideo(Activity activity) {
        mActivity = activity;
        // The config is built once; later loads reuse it, bound to the activity passed in.
        if (mAdConfig == null) {
            mAdConfig = new MMAdConfig();
            // 这里设置参数 请求图片的尺寸
            mAdConfig.supportDeeplink = true;
            mAdConfig.imageHeight = 1920;
            mAdConfig.imageWidth = 1080;
            mAdConfig.viewWidth = 1080;
            mAdConfig.viewHeight = 1920;
            mAdConfig.rewardCount = 2;
        }
        mAdConfig.setRewardVideoActivity(mActivity);

        // Each load makes a new request for IDDefine.VideoIDOther.
        MMAdRewardVideo adRewardVideo = new MMAdRewardVideo(mActivity, IDDefine.VideoIDOther);
        adRewardVideo.onCreate();
        adRewardVideo.load(mAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
                if (rewardVideoAd != null) {
                    MIRewardVideo.this.rewardVideoAd = rewardVideoAd;
                    Log.d(TAG, "onRewardVideoAdLoaded: 激励广告加载成功");
                } else {
                    Log.d(TAG, "广告请求成功，但无填充");
                }

            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.d(TAG, "广告加载失败" + error.toString());
                // 失败后每隔5秒重试，最多重试两次
                if (count <= 2) {
                    // Trace: errors at count 1 and 2 each raise it and schedule a retry, and an
                    // error at count 3 stops. Count is never lowered, so the two retries are spent
                    // once across all loads.
                    count++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadRewardVideo(mActivity);
                        }
                    },  5 * 1000);
                }
            }
        });
    }

    public void showAd(Activity activity) {
        if (rewardVideoAd == null) {
            // With nothing cached, only a load starts, and the ad does not show by itself when it
            // arrives.
            loadRewardVideo(MIRewardVideo.mActivity);
        } else {
            rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd ad) {
                    Log.d(TAG, "onAdShown: 激励展示");
                    // Cleared here so that a completion from an earlier ad cannot count for this
                    // one.
                    isReward = false;
                }

                @Override
                public void onAdClicked(MMRewardVideoAd ad) {
                    Log.d(TAG, "onAdClicked: ");
                }

                @Override
                public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                    Log.d(TAG, "onAdError: " + error.toString());
                    // A failed show ends like an unfinished video: 0 to the caller, then a new load.
                    isReward = false;
                    onAdClosed(ad);
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd ad) {
                    // The reward depends only on the video finishing; onAdReward below only logs.
                    isReward = true;
                    Log.d(TAG, "onAdVideoComplete: ");
                }

                @Override
                public void onAdClosed(MMRewardVideoAd ad) {
                    Log.d(TAG, "onAdClosed: ");
                    if (isReward) {
                        // 这里是广告播放完成下发的奖励请求
                        JSONObject param = new JSONObject();
                        try {
                            param.putOpt("AdID", IDDefine.VideoIDOther); // 激励视频ID
                            param.putOpt("EcPM", ecpm);// 广告ecpm
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Code 1 means rewarded; 0 with an empty object means the ad closed
                        // without completing.
                        mCallback.onFinished(1, param);
                    } else {
                        mCallback.onFinished(0, new JSONObject());
                    }

                    // 清除缓存
                    if (rewardVideoAd!=null){
                        // The ad is discarded after one show and a new load begins, so the next
                        // showRewardVideo normally finds one cached.
                        rewardVideoAd.destroy();
                        rewardVideoAd = null;
                    }
                    loadRewardVideo(mActivity);
                }

                @Override
                public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                    Log.d(TAG, "onAdReward: ");
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd ad) {
                    Log.d(TAG, "onAdVideoSkipped: ");
                }
            });

            rewardVideoAd.showAd(mActivity);
        }
    }

    public void showRewardVideo(LLWApi.LLWCallback callback, Activity activity) {
        mCallback = callback;
        // The ad shows on the activity passed in, which replaces the stored one.
        mActivity = activity;
        showAd(mActivity);
    }

}
