/*
 * Declares the ad operations that SDKMgr forwards to the adapters of LLWConfig.Ads.
 */
package com.brivonex.base;

import android.view.ViewGroup;

import com.brivonex.commonlib.LLWApi;

public interface AdSDK {

    /**
     * Takes neither an ad id nor a callback, unlike the other show calls.
     */
    void showSplash();

    /**
     * Receives the container to place the banner in.
     */
    void showBanner(LLWApi.LLWCallback callback, ViewGroup bannerContainer, String adId);

    void hideBanner();

    void showInter(String adId);

    void showVideo(LLWApi.LLWCallback callback, String adId);

    void showFullScreen(LLWApi.LLWCallback callback, String adId);

    void showNative(LLWApi.LLWCallback callback, ViewGroup nativeContainer, String adId);

    void hideNative();

    /**
     * Gets its input as JSON text, not as a parsed object.
     */
    void responseNative(String jsonresult);
}
