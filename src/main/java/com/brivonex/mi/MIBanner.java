/*
 * Keeps at most one loaded banner ad and shows it in the container that the game registered last.
 * showBanner marks a show as wanted, then either shows the cached ad or starts a load whose
 * callback shows it if the wish still holds. hideBanner clears the wish, hides the container and
 * destroys the ad, so the next show always loads afresh. A dismissed banner is hidden the same way
 * after a short delay.
 */
package com.brivonex.mi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

/**
 * banner分两种状态：已加载和未加载。
 * 每次加载完之后，就存储着。
 * 当调用展示的时候，如果是未加载状态，则先加载，加载完成后自动展示；
 * 如果是已加载了的，则直接展示。
 *
 */
public class MIBanner {
    private Button mButtonShow;
    private Button mButtonDownload;
    private Button mButtonDownloadShow;
    private Activity mActivity;
    private TextView mTvAdUnitId;
    private boolean mIsLoaded;
    private String mAdUnitId;
    private ViewGroup mBannerContainer = null;
    /**
     * True from showBanner until hideBanner; a load that finishes after hideBanner stores its ad
     * but does not show it.
     */
    private boolean mIsLoadedAndShow = false;
    private MMBannerAd mBannerAd = null;
    private MMAdConfig mAdConfig = null;

    private static final String TAG = "ricardoMIBanner";

    private static MIBanner _instance;

    public static MIBanner getInstance() {
        if (_instance == null) _instance = new MIBanner();
        return _instance;
    }

    public void initmAdContainer(ViewGroup adContainer){
        Log.d(TAG, "initmAdContainer: ");
        // A new container, as from a recreated activity, replaces the kept one; the same one
        // again is ignored.
        if (mBannerContainer != adContainer) {
            Log.d(TAG, "initmAdContainer: 111");
            mBannerContainer = adContainer;
            mBannerContainer.bringToFront();
            mBannerContainer.setVisibility(View.GONE);
        }
    }

    public void loadBanner(ViewGroup adContainer, Activity activity, String adUnitId) {
        this.mActivity = activity;

        Log.d(TAG, "loadBanner: 000000000000000000");

        // Keeps the container hidden and on top while loading, so the banner appears only once
        // showAd runs.
        if (mBannerContainer != null) {
            mBannerContainer.bringToFront();
            mBannerContainer.setVisibility(View.GONE);
            Log.d(TAG, "loadBanner: 11111111");
        }
        // 可以在Config中设置 一些关键属性
        if (mAdConfig == null) {
            // The config is built once; each load then points it at the current container and
            // activity, so initmAdContainer must run before the first load.
            mAdConfig = new MMAdConfig();
            mAdConfig.supportDeeplink = true;
            mAdConfig.imageWidth = 640;
            mAdConfig.imageHeight = 320;
            mAdConfig.viewWidth = 600;
            mAdConfig.viewHeight = 90;
        }
        mAdConfig.setBannerContainer(mBannerContainer);
        mAdConfig.setBannerActivity(mActivity);

        // Removes the previous banner's views from the container before the new one renders into
        // it.
        clearStatus();
        // 加载横幅广告
        MMAdBanner banner = new MMAdBanner(mActivity, IDDefine.BANNERID);
        // Each load creates a new banner request for IDDefine.BANNERID.
        banner.onCreate();
        banner.load(mAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // Only the first ad of a non-empty list is kept. An empty list or a load error
                // leaves mBannerAd as it was, and nothing is retried.
                if (ads != null && ads.size() > 0) {
                    Log.d(TAG, "onBannerAdLoaded: banner加载成功");
                    // An ad loaded earlier is destroyed before the new one takes its place.
                    if (mBannerAd != null) mBannerAd.destroy();
                    mBannerAd = ads.get(0);
                    if (mIsLoadedAndShow) {
                        showAd();
                    }
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Log.d(TAG, "onBannerAdLoadError: error=" + error.errorMessage);
            }
        });
    }

    public void showBanner(ViewGroup adContainer, Activity activity, String adUnitId) {
        mIsLoadedAndShow = true;
        if (mBannerAd == null) {
            Log.d(TAG, "showBanner: 1111");
            loadBanner(adContainer, activity, adUnitId);
        } else {
            Log.d(TAG, "showBanner: 2222");
            showAd();
        }
    }

    private void showAd() {
        Log.d(TAG, "showAd: ");
        if (mBannerAd == null)
            return;
        // Assumes initmAdContainer has already set the container, since there is no null check
        // here.
        mBannerContainer.setVisibility(View.VISIBLE);
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdRenderFail(int code, String msg) {
                Log.d(TAG, "onAdRenderFail: code=" + code + ",msg:" + msg);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG, "onAdDismissed: ");

                // The handler posts to the calling thread's looper. Then, 200 ms after dismissal,
                // hideBanner destroys the ad, so the next showBanner reloads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideBanner();
                    }
                }, 200);

            }
        });
    }

    public void hideBanner() {
        Log.d(TAG, "hideBanner: ");
        mIsLoadedAndShow = false;
        if (mBannerContainer != null) {
            mBannerContainer.setVisibility(View.GONE);
        }

        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        clearStatus();
    }

    private void clearStatus() {
        mIsLoaded = false;
        if (mBannerContainer != null)
            mBannerContainer.removeAllViews();
    }

}
