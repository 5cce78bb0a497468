/*
 * Bridges calls from the game's script layer to native SDK features and sends the results back to
 * the game as events. Each public entry point takes a context that must be an Activity and a
 * string payload, often JSON. Most entry points post their work to the UI thread with
 * runOnUiThread and hand it to SDKMgr or to an Android service; the login entry points call SDKMgr
 * directly on the caller's thread. Results arrive through LLWCallback.onFinished, are turned into
 * a decimal code or JSON text, and leave through the on*Ret helpers, which tag them with an
 * LLWEventDefine id and call LLWBridge.onGameEvent. The shared singleton holds the ad containers
 * set by the init methods, so an init call must come before the matching show call, and the pause,
 * resume and sound events reach the game only after doGetIdfa has run.
 */
package com.brivonex.gamebridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brivonex.base.SDKMgr;
import com.brivonex.commonlib.IDDefine;
import com.brivonex.commonlib.LLWApi;
import com.brivonex.commonlib.ThirdSDK;
import com.brivonex.config.LLWConfig;
import com.brivonex.define.LLWEventDefine;
import com.brivonex.utils.AppUtils;
import com.brivonex.utils.LLWReflection;
import com.brivonex.utils.LogUtil;

import java.util.List;

import org.cocos2dx.javascript.WebActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *Cocos creator 中JS 调用接口库
 */
public class LLWGameEvent {
    /**
     * Log tag used by every log call in this class.
     */
    private static String TAG = "gamedev";
    /**
     * Gate for the lifecycle and sound events near the end of the class. It stays false until
     * doGetIdfa runs, after which onMuteAll, onSoundAll, onPause and onResume forward to the game.
     * Nothing in this class sets it back to false.
     */
    private boolean mInitedGame = false;
    /**
     * Deep link prefix for the comment page; jumpToComment appends the running app's own package
     * name to it to build the full link.
     */
    private static final String COMMENT_DEEPLINK_PREFIX = "oaps://mk/developer/comment?pkg=";

    /**
     * Store package tried first by jumpToComment; PKG_MK_OPPO below is tried only when this one is
     * missing or reports a version code under SUPPORT_MK_VERSION.
     */
    private static final String PKG_MK_HEYTAP = "com.heytap.market";
    private static final String PKG_MK_OPPO = "com.oppo.market";

    //最低支持跳转版本
    private static final int SUPPORT_MK_VERSION = 84000;

    /**
     * Lazily created shared instance; the stored ad containers and the mInitedGame flag live on
     * it, so every caller sees the same state.
     */
    private static LLWGameEvent _instance = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LLWGameEvent getInstance(){
        if(_instance == null){
            _instance = new LLWGameEvent();
        }
        return _instance;
    }
    /**
     * Ad containers handed to SDKMgr by the show methods. They are null until init1 to init4 (or
     * initbannerVew for the first banner) store them, and the show methods pass whatever value
     * they hold at that moment.
     */
    private ViewGroup mBanner1ViewGroup;
    private ViewGroup mBanner2ViewGroup;
    private ViewGroup mNativeViewGroup;
    private ViewGroup mNative2ViewGroup;
    /**
     * Stores the first banner container without asking any ad class to load into it, unlike init1.
     */
    public void initbannerVew(ViewGroup banner1){
        mBanner1ViewGroup = banner1;

    }
    /**
     * Stores the first banner container and asks every configured ad entry to preload a banner
     * into it; showBanner later passes the same container to SDKMgr.
     */
    public void init1(ViewGroup banner1){
        mBanner1ViewGroup = banner1;
        // Each entry of LLWConfig.Ads is the target of a reflective call to loadBanner(ViewGroup,
        // String), with an empty string as the second argument. An empty Ads array stores the
        // container and loads nothing.
        for(int i=0;i<LLWConfig.Ads.length;i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "loadBanner", new Class[]{ViewGroup.class, String.class}, new Object[]{banner1, ""});
        }
    }
    /**
     * Same as init1 but for the second banner: stores the container and reflectively calls
     * loadBanner2 on every configured ad entry.
     */
    public void init2(ViewGroup banner2){
        mBanner2ViewGroup = banner2;
        for(int i=0;i<LLWConfig.Ads.length;i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "loadBanner2", new Class[]{ViewGroup.class, String.class}, new Object[]{banner2, ""});
        }
    }
    /**
     * Same pattern for the first native ad container, calling loadNative on every configured ad
     * entry.
     */
    public void init3(ViewGroup native1){
        mNativeViewGroup = native1;
        for(int i=0;i<LLWConfig.Ads.length;i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "loadNative", new Class[]{ViewGroup.class, String.class}, new Object[]{native1, ""});
        }
    }
    /**
     * Same pattern for the second native ad container, calling loadNative2 on every configured ad
     * entry.
     */
    public void init4(ViewGroup native2){
        mNative2ViewGroup = native2;
        for(int i=0;i<LLWConfig.Ads.length;i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "loadNative2", new Class[]{ViewGroup.class, String.class}, new Object[]{native2, ""});
        }
    }

    /**
     * Shows the splash through SDKMgr; the params string is not used.
     */
    public void showSplash(Context context, String params){
        // This cast throws ClassCastException when the context is not an Activity. Every entry
        // point below that casts its context has the same precondition.
        final Activity act = (Activity)context;
        // The work is posted to the UI thread, so this method returns before the splash is shown.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().showSplash();
            }
        });
    }

    /**
     * Shows the first banner in mBanner1ViewGroup and passes the game's data string through
     * unchanged.
     */
    public void showBanner(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the callback code reaches the game, as a decimal string under ONBANNER1.
                // The response object is dropped, and onError does nothing.
                SDKMgr.getInstance().showBanner(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        onBanner1Ret(code);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, mBanner1ViewGroup, data);
            }
        });
    }

    /**
     * Hides the first banner; the data string is not used.
     */
    public void hideBanner(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().hideBanner();
            }
        });
    }


    /**
     * Mirror of showBanner for the second banner: it uses mBanner2ViewGroup and reports under
     * ONBANNER2 through onBanner2Ret.
     */
    public void showBanner2(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().showBanner2(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        onBanner2Ret(code);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, mBanner2ViewGroup, data);
            }
        });
    }

    /**
     * Hides the second banner; the data string is not used.
     */
    public void hideBanner2(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().hideBanner2();
            }
        });
    }

    /**
     * Shows the first native ad in mNativeViewGroup and sends its result back as one JSON object.
     */
    public void showNative(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().showNative(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent showNative callback ret: " + code +" response: " + response.toString());
                        // Rebuilds the response with a fixed set of keys: ret plus five strings.
                        // optString returns an empty string for a missing key, so all six keys are
                        // always present. For example, code 0 with {"title":"A"} becomes
                        // {"ret":0,"title":"A","desc":"","imgUrl":"","brand":"","iconUrl":""}.
                        JSONObject responseFinal = new JSONObject();
                        try {
                            responseFinal.putOpt("ret",code);
                            String title = response.optString("title");
                            responseFinal.putOpt("title",title);
                            String desc = response.optString("desc");
                            responseFinal.putOpt("desc",desc);
                            String imgUrl = response.optString("imgUrl");
                            responseFinal.putOpt("imgUrl",imgUrl);
                            String brand = response.optString("brand");
                            responseFinal.putOpt("brand",brand);
                            String iconUrl = response.optString("iconUrl");
                            responseFinal.putOpt("iconUrl",iconUrl);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // String.valueOf on a JSONObject yields its JSON text, which is sent to
                        // the game under ONNATIVERET.
                        onNativeRet(String.valueOf(responseFinal));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, mNativeViewGroup, data);
            }
        });
    }

    /**
     * Hides the first native ad; the data string is not used.
     */
    public void hideNative(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().hideNative();
            }
        });
    }

    /**
     * Asks SDKMgr to perform the click-through for the first native ad; the data string is not
     * used.
     */
    public void doNativeJump(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doNativeJump();
            }
        });
    }


    /**
     * Same reshaping as showNative but for the second native slot: it uses mNative2ViewGroup and
     * reports under ONNATIVERET2. The log text still reads showNative.
     */
    public void showNative2(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().showNative2(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent showNative callback ret: " + code +" response: " + response.toString());
                        JSONObject responseFinal = new JSONObject();
                        try {
                            responseFinal.putOpt("ret",code);
                            String title = response.optString("title");
                            responseFinal.putOpt("title",title);
                            String desc = response.optString("desc");
                            responseFinal.putOpt("desc",desc);
                            String imgUrl = response.optString("imgUrl");
                            responseFinal.putOpt("imgUrl",imgUrl);
                            String brand = response.optString("brand");
                            responseFinal.putOpt("brand",brand);
                            String iconUrl = response.optString("iconUrl");
                            responseFinal.putOpt("iconUrl",iconUrl);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        onNative2Ret(String.valueOf(responseFinal));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, mNative2ViewGroup, data);
            }
        });
    }

    /**
     * Hides the second native ad; the data string is not used.
     */
    public void hideNative2(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().hideNative2();
            }
        });
    }

    /**
     * Performs the click-through for the second native ad; the data string is not used.
     */
    public void doNativeJump2(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doNativeJump2();
            }
        });
    }

    /**
     * Shows a rewarded video; no container is needed, and the data string is passed to SDKMgr as
     * is.
     */
    public void showVideo(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().showVideo(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        Log.d(TAG, "showVideo onFinished: ");
                        // When IDDefine.isMI is set, the game always gets the bare code through
                        // the int overload of onVideoRet, whatever the response holds.
                        if (IDDefine.isMI) {
                            onVideoRet(code);
                        }else{
                                // AdID and ecpm are added only when they are non-empty, so the
                                // JSON always has ret and has the others only when present. For
                                // example, code 1 with {"AdID":"x"} sends {"ret":1,"AdID":"x"}.
                                if (response!=null && response.length()>0){
                                    String fAdID = response.optString("AdID");
                                    String feCPM = response.optString("ecpm");
                                    JSONObject responseFinal = new JSONObject();
                                    try {
                                        responseFinal.putOpt("ret",code);
                                        if (!fAdID.isEmpty()){
                                            responseFinal.putOpt("AdID",fAdID);
                                        }
                                        if(!feCPM.isEmpty()){
                                            responseFinal.putOpt("ecpm",feCPM);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    String rsp = String.valueOf(responseFinal);
                                    Log.d(TAG, "showVideo onFinished: rsp="+rsp);
                                    onVideoRet(rsp);
                                }
                            // A null or empty response skips the block above, so the game gets
                            // the bare code instead of JSON.
                            if (response == null || response.length()<1){
                                onVideoRet(code);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                },data);
            }
        });
    }

    /**
     * Shows a full-screen ad and reports only the callback code, under ONFULLSCREENRET.
     */
    public void showFullScreen(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().showFullScreen(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent showFullScreen callback ret: " + code +" response: " + response.toString());
                        onFullScreenRet(code);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                },data);
            }
        });
    }

    /**
     * Shows an interstitial with the data string. No callback is registered, so no event goes back
     * to the game.
     */
    public void showInter(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().showInter(data);
            }
        });
    }

    /**
     * Starts payment through SDKMgr. The data string is not passed on, and no result is reported
     * from here.
     */
    public void doPay(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doPay();
            }
        });
    }

    /**
     * Runs on the caller's thread, not the UI thread. The whole response is forwarded as JSON text
     * under ONLOGINRET.
     */
    public void doLogin(Context context, final String data){
        Log.d(TAG, "doLogin: ");
        SDKMgr.getInstance().doLogin(new LLWApi.LLWCallback() {
            @Override
            public void onFinished(int code, JSONObject response) {
                LogUtil.d(TAG, "LLWGameEvent doLogin callback ret: " + code +" response: " + response.toString());
                onLoginRet(String.valueOf(response));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Same flow as doLogin through SDKMgr.loginGoogle; the result shares the ONLOGINRET event id.
     */
    public void loginGoogle(Context context, final String data){
        SDKMgr.getInstance().loginGoogle(new LLWApi.LLWCallback() {
            @Override
            public void onFinished(int code, JSONObject response) {
                LogUtil.d(TAG, "LLWGameEvent loginGoogle callback ret: " + code +" response: " + response.toString());
                onLoginRet(String.valueOf(response));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Same flow through SDKMgr.loginLine, also reported under ONLOGINRET.
     */
    public void loginLine(Context context, final String data){
        SDKMgr.getInstance().loginLine(new LLWApi.LLWCallback() {
            @Override
            public void onFinished(int code, JSONObject response) {
                LogUtil.d(TAG, "LLWGameEvent loginLine callback ret: " + code +" response: " + response.toString());
                onLoginRet(String.valueOf(response));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    /**
     * Submits the data string through SDKMgr. The callback only writes a log line, so the game
     * receives no event for this call.
     */
    public void commitRoleToHuaweiServer(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().commitRoleToHuaweiServer(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent commitRoleToHuaweiServer " );
                    }
                    @Override
                    public void onError(String msg) {
                    }
                },data);
            }
        });
    }

    /**
     * Same login flow through SDKMgr.loginHW, on the caller's thread, reported under ONLOGINRET.
     */
    public void loginHW(Context context, final String data){

        SDKMgr.getInstance().loginHW(new LLWApi.LLWCallback() {
            @Override
            public void onFinished(int code, JSONObject response) {
                LogUtil.d(TAG, "LLWGameEvent loginHW callback ret: " + code +" response: " + response.toString());
                onLoginRet(String.valueOf(response));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Same login flow through SDKMgr.loginLenovo, reported under ONLOGINRET.
     */
    public void loginLenovo(Context context, final String data){
        Log.d(TAG, "loginLenovo: ");
        SDKMgr.getInstance().loginLenovo(new LLWApi.LLWCallback() {
            @Override
            public void onFinished(int code, JSONObject response) {
                LogUtil.d(TAG, "LLWGameEvent loginLenovo callback ret: " + code +" response: " + response.toString());
                onLoginRet(String.valueOf(response));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Same login flow through SDKMgr.loginFaceBook, reported under ONLOGINRET.
     */
    public void loginFaceBook(Context context, final String data){
        SDKMgr.getInstance().loginFaceBook(new LLWApi.LLWCallback() {
            @Override
            public void onFinished(int code, JSONObject response) {
                LogUtil.d(TAG, "LLWGameEvent loginFaceBook callback ret: " + code +" response: " + response.toString());
                onLoginRet(String.valueOf(response));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Logs out through SDKMgr; the data string is not used and no event is sent.
     */
    public void logoutGoogle(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().logoutGoogle();
            }
        });
    }

    /**
     * Starts a purchase with the data string and forwards the full response under ONPAYRET.
     */
    public void googlePay(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().googlePay(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent onPayRet callback ret: " + code +" response: " + response.toString());
                        onPayRet(String.valueOf(response));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                },data);
            }
        });
    }

    /**
     * Consumes a purchase described by the data string and forwards the response under
     * ONGOOGLECONSUME.
     */
    public void googleConsume(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().googleConsume(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent onGoogleConsumeRet callback ret: " + code +" response: " + response.toString());
                        onGoogleConsumeRet(String.valueOf(response));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                },data);
            }
        });
    }

    /**
     * Queries orders without passing the data string. Results go through onPayRet, so they reach
     * the game under the same ONPAYRET id as purchase results.
     */
    public void googleQuerryOrder(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().googleQuerryOrder(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent onPayRet callback ret: " + code +" response: " + response.toString());
                        onPayRet(String.valueOf(response));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });
    }



    /**
     * Passes the data string to SDKMgr.responseNative; nothing is reported back.
     */
    public void responseNative(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().responseNative(data);
            }
        });
    }

    /**
     * Passes the data string to SDKMgr.doShare; nothing is reported back.
     */
    public void doShare(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doShare(data);
            }
        });
    }

    public void doJumpLink(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Calls SDKMgr.appIsInstall with no arguments; the data string is not used and nothing is
     * returned from here.
     */
    public void appIsInstall(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().appIsInstall();
            }
        });
    }


    /**
     * Calls SDKMgr.jumpLeisureSubject with no arguments; the data string is not used.
     */
    public void jumpLeisureSubject(Context context, String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().jumpLeisureSubject();
            }
        });
    }


    /**
     * Passes the data string to SDKMgr.doReport for reporting; nothing is returned.
     */
    public void doReport(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doReport(data);
            }
        });
    }

    /**
     * Passes the data string to SDKMgr.doReportWithKey; nothing is returned.
     */
    public void doReportWithKey(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doReportWithKey(data);
            }
        });
    }

    /**
     * Binds an account through SDKMgr with the data string and forwards the full response under
     * ONBINDWECHAT.
     */
    public void doBindWechat(Context context, final String data){
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doBindWechat(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent doBindWechat callback ret: " + code +" response: " + response.toString());
                        onBindWechatRet(String.valueOf(response));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                },data);
            }
        });
    }



    /**
     * Shows the user agreement through SDKMgr and forwards the resulting code under ONAGREE.
     */
    public void alertUserAgreement(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is attached to the calling Activity.
                SDKMgr.getInstance().alertUserAgreement(act, new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        // The game is notified first, then a short toast shows the same code on
                        // screen, and a log line records it.
                        onAlertRet(code);
                        Toast.makeText(context, "同意回调onFinished"+code, Toast.LENGTH_SHORT).show();
                        LogUtil.d(TAG, "同意回调onFinished: " + code);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });
    }

    /**
     * Runs on the caller's thread and forwards the full response under ONSDKLOGINRET, separate
     * from the ONLOGINRET used by the other logins.
     */
    public void doSdkLogin(Context context, String data) {
        SDKMgr.getInstance().doSdkLogin((Activity) context, new LLWApi.LLWCallback() {
            @Override
            public void onFinished(int code, JSONObject response) {
                LogUtil.d(TAG, "LLWGameEvent doVivoLogin callback ret: " + code +" response: " + response.toString());
                onSdkLoginRet(String.valueOf(response));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Passes the data string to SDKMgr.doSetEvent; nothing is reported back.
     */
    public void doSetEvent(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doSetEvent(data);
            }
        });
    }

    /**
     * Passes the data string to SDKMgr.doReportEvent; nothing is reported back.
     */
    public void doReportEvent(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doReportEvent(data);
            }
        });
    }

    /**
     * Fetches device identifiers and marks the game as started for the lifecycle events.
     */
    public void doGetIdfa(Context context, String data) {
        // The flag is set before the request is posted, so pause, resume and sound events start
        // reaching the game even if the SDK never answers.
        mInitedGame = true;
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doGetIdfa(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        LogUtil.d(TAG, "LLWGameEvent doGetIdfa callback ret: " + code +" response: " + response.toString());
                        try {
                            // Each getString throws JSONException when its key is missing, so the
                            // response is forwarded under ONIDFAINFO only if oaid, imei, os and
                            // phone are all present; otherwise only a stack trace is printed.
                            String oaid = response.getString("oaid");
                            String imei = response.getString("imei");

                            String os = response.getString("os");
                            String data = response.getString("phone");
                            onGetIdfa(String.valueOf(response));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                },data);
            }
        });
    }

    /**
     * Reads the user info string from ThirdSDK on the UI thread and forwards it as is under
     * ONGETUSERINFO.
     */
    public void doGetUserInfo(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String userInfo = ThirdSDK.getInstance().getUserInfo();
                onGetUserInfo(userInfo);
            }
        });
    }

    /**
     * Loads the text of gameconfig.json through AppUtils and forwards it under ONINITGAMEINFO.
     */
    public void doInitGameInfo(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String gameInfo = AppUtils.getInstance().getOriginalFundData(context, "gameconfig.json");
                onInitGameInfo(gameInfo);
            }
        });
    }

    /**
     * Places the raw data string on the clipboard.
     */
    public void doCopyStr(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has a null label and carries the data text unchanged; setting it
                // replaces whatever primary clip was there.
                ClipData clipData = ClipData.newPlainText(null, data);
                clipboardManager.setPrimaryClip(clipData);
            }
        });
    }

    /**
     * Reports game entry through SDKMgr using the calling Activity; the data string is not used.
     */
    public void doReportGameEnter(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doReportGameEnter(act);
            }
        });
    }

    /**
     * Requests permissions described by the data string. The callback is empty, so the game is not
     * told the outcome.
     */
    public void doRequestPermission(Context context, final String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doRequestPermission(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, data);
            }
        });
    }

    /**
     * Shows a dialog with the data string and forwards the response text under ONSHOWDIALOGRET.
     */
    public void showDialog(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().showDialog(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        onShowDialogRet(response.toString());
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, act, data);
            }
        });
    }

    public void doRegister(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    //震动30ms
    public void doVibrateShort(Context context, String data) {
        // Runs the vibration on the UI thread through the system Vibrator service.
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(30);
            }
        });
    }

    //下载app
    public void doDownloadApp(Context context, String data) {
        // The data string must be a JSON object with title, pkg and url. getString throws on the
        // first missing key, which skips the later reads, so those fields stay null. For example,
        // {"title":"A","url":"u"} leaves pkg and url null, because the read of pkg throws before
        // url is read.
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = null;
                String pkg = null;
                String url = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    title = jsonObject.getString("title");
                    pkg = jsonObject.getString("pkg");
                    url = jsonObject.getString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // DownloadUtils is constructed even when parsing failed, with whichever fields are
                // still null; the object is not kept.
                new DownloadUtils(context, url, title, pkg);
            }
        });
    }

    //跳转抖音
    public void jumpToDouyin(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The target app is launched only when its package appears among the installed
                // packages; otherwise a short toast is shown.
                boolean results =checkAppInstalled(context,"com.ss.android.ugc.aweme");
                if(results){
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("snssdk1128://user/profile/10000000000"));
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context, "未安装此应用", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Linear scan of installed packages for an exact name match. A null or empty name, or an empty
     * package list, returns false without scanning.
     */
    private boolean  checkAppInstalled(Context context, String pkgName){
        if (null == pkgName || pkgName.isEmpty())
            return false;
        // Flags 0 asks only for basic package info, which is enough to compare package names.
        List<PackageInfo> packageinfos = context.getPackageManager().getInstalledPackages(0);
        if (null == packageinfos || packageinfos.isEmpty())
            return false;
        for (int i = 0; i < packageinfos.size(); i++) {
            if(pkgName.equals(packageinfos.get(i).packageName))
                return true;
        }
        return false;
    }

    /**
     * The data string must be a JSON object holding a url key. The link is opened with a VIEW
     * intent so that a matching app or browser handles it.
     */
    public void doClickUrl(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = null;

                // A payload that is not valid JSON throws before any intent is built, and a link
                // that no app can open throws at startActivity; either way nothing is launched and
                // only a stack trace is printed.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    url = jsonObject.optString("url");
                    Intent intent =new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    context.startActivity(intent);
                } catch (JSONException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Here the second argument is used directly as the URL and is not parsed as JSON; WebActivity
     * receives it in the url extra.
     */
    public void doShowGameCenter(Context context, String url) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Passes the data string and the calling Activity to SDKMgr.doSetVideoId; nothing is reported
     * back.
     */
    public void doSetVideoId(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doSetVideoId(act, data);
            }
        });
    }

    /**
     * Initialises the SDK with the data string and forwards the whole response under ONALIYUNINIT,
     * calling LLWBridge directly rather than through a helper.
     */
    public void aliyunInit(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().aliyunInit(act, data, new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        String data = response.optString("token");
                        LLWBridge.onGameEvent(LLWEventDefine.ONALIYUNINIT, String.valueOf(response));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });
    }

    /**
     * Passes the data string and the calling Activity to SDKMgr.doSafInit; nothing is reported
     * back.
     */
    public void doSafInit(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doSafInit(act, data);
            }
        });
    }

    /**
     * Requests a token and, when the response is not null, sends {"ret":code} plus the token under
     * ONSAFTOKEN. A null response sends nothing.
     */
    public void doSafToken(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doSafToken(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        if(response != null){
                            String fToken = response.optString("token");
                            JSONObject responseFinal = new JSONObject();
                            try {
                                responseFinal.putOpt("ret",code);
                                // The token key is added only when non-empty. The log line records
                                // that a token arrived without printing its value.
                                if (!fToken.isEmpty()){
                                    responseFinal.putOpt("token",fToken);
                                    LogUtil.d(TAG, "onFinished: token received");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String rsp = String.valueOf(responseFinal);
                            onSafTokenRet(rsp);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });
    }


    /**
     * Requests a device id and, when the response is not null, builds {"ret":code} plus deviceId
     * when non-empty. A null response sends nothing.
     */
    public void doGetDeviceId(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doGetDeviceId(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        if(response != null){
                            String fDeviceId = response.optString("deviceId");

                            JSONObject responseFinal = new JSONObject();
                            try {
                                responseFinal.putOpt("ret",code);
                                if (!fDeviceId.isEmpty()){
                                    responseFinal.putOpt("deviceId",fDeviceId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String rsp = String.valueOf(responseFinal);
                            // The result reaches the game under the ONDEVICEID event id.
                            LLWBridge.onGameEvent(LLWEventDefine.ONDEVICEID, rsp);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });
    }

    /**
     * Passes the data string and the calling Activity to SDKMgr.doSetMwStat; nothing is reported
     * back.
     */
    public void doSetMwStat(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doSetMwStat(act, data);
            }
        });
    }


    /**
     * Starts a login through SDKMgr.ttLogin on the UI thread. No callback is registered here, so
     * no result is sent from this method.
     */
    public void ttLogin(Context context, String data) {
        final Activity act = (Activity)context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().ttLogin(act);
            }
        });
    }
    //doGetUserSource
    public void doGetUserSource(Context context, String data) {
        // Forwards the whole response under ONGETUSERSOURCE when it is not null; a null response
        // sends nothing and onError is ignored.
        final Activity act = (Activity) context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().doGetUserSource(new LLWApi.LLWCallback() {
                    @Override
                    public void onFinished(int code, JSONObject response) {
                        if(response != null){
                            onGetUserSource(String.valueOf(response));
                        }
                    }
                    @Override
                    public void onError(String s) {}
                });
            }
        });
    }

    //jumpToComment oppo 专用
    public void doOppoRemark(Context context, String data) {
        // Opens the store comment page on the UI thread. The boolean result of jumpToComment is
        // discarded, so the game is not told whether a store app opened.
        final Activity act = (Activity) context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                jumpToComment(act);
            }
        });
    }

    //doOptInfo 获取玩家是否从组队分享/内部分享进入游戏
    public void doOptInfo(Context context, String data) {
        // Delivers the share info saved in the shareInfo preferences once, then erases it.
        final Activity act = (Activity) context;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    // Only non-empty teamId and roomId values go into the JSON. For example,
                    // teamId "t1" with no stored roomId gives {"teamId":"t1"}, and nothing stored
                    // gives {}.
                    SharedPreferences p1 = context.getSharedPreferences("shareInfo", Context.MODE_PRIVATE);
                    String teamId = p1.getString("teamId", "");
                    String roomId = p1.getString("roomId", "");
                    JSONObject json = new JSONObject();
                    try {
                        if(teamId!=null && teamId.length()>0) json.putOpt("teamId", teamId);
                        if(roomId != null && roomId.length() > 0) json.putOpt("roomId", roomId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "doOptInfo run: json"+json.toString());
                    onOptInfo(json.toString());
                    // The preferences are cleared only after onOptInfo has sent the values. commit
                    // writes synchronously, so a second call, even right after, finds nothing and
                    // sends {}.
                    SharedPreferences p = context.getSharedPreferences("shareInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = p.edit();
                    editor.clear();
                    editor.commit();
            }
        });
    }


    /**
     * Opens the comment page for this app in a store app, checking the two store packages in
     * order. It returns true only when an activity was started.
     */
    public static boolean jumpToComment( Activity mContext){
        String deeplink = COMMENT_DEEPLINK_PREFIX + mContext.getPackageName();
        // getVersionCode returns -1 for a package that is not installed, so a missing store always
        // fails the test. For example, with the first store missing and PKG_MK_OPPO at 90000, the
        // second branch runs; a store at 83999 is skipped because it is under 84000.
        if(getVersionCode(mContext, PKG_MK_HEYTAP) >= SUPPORT_MK_VERSION)
            return jumpApp(mContext, Uri.parse(deeplink), PKG_MK_HEYTAP);
        else if(getVersionCode(mContext, PKG_MK_OPPO) >= SUPPORT_MK_VERSION)
            return jumpApp(mContext, Uri.parse(deeplink), PKG_MK_OPPO);

        return false;
    }

    /**
     * Returns the installed version code of the package, or -1 when the package is not found.
     */
    private static long getVersionCode(Activity context, String packageName) {
        long versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                // From API 28 the long version code is read, which includes the major part; older
                // releases only provide the int versionCode field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    versionCode = packageInfo.getLongVersionCode();
                else versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ex) {
        }

        return versionCode;
    }

    /**
     * Sends a VIEW intent for the URI to the given package only. It returns true once the activity
     * is started, or false if starting it threw.
     */
    private static boolean jumpApp(Activity context, Uri uri, String pkg) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(pkg);
            intent.setData(uri);
            // Started for a result with request code 100, so any reply goes to this Activity's
            // onActivityResult.
            context.startActivityForResult(intent,100);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Forwards the network change text unchanged under ONNETCHANGE.
     */
    public void onNetChanged(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONNETCHANGE,ret);
    }

    /**
     * Forwards the full-screen ad code as a decimal string under ONFULLSCREENRET.
     */
    public void onFullScreenRet(int ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONFULLSCREENRET,String.valueOf(ret));
    }

    /**
     * String form of the video result: JSON text from showVideo, or the text null when str_ret is
     * null. Both overloads use ONVIDEORET, so the game must accept either a number or JSON under
     * that id.
     */
    public void onVideoRet(String str_ret){
        Log.d(TAG," String onVideoRet: "+str_ret);
        LLWBridge.onGameEvent(LLWEventDefine.ONVIDEORET,String.valueOf(str_ret));
    }

    /**
     * Int form of the video result, sent as a decimal string, for example 1 becomes "1".
     */
    public void onVideoRet(int ret){
        Log.d(TAG,"int onVideoRet: "+ret);
        LLWBridge.onGameEvent(LLWEventDefine.ONVIDEORET,String.valueOf(ret));
    }

    /**
     * Shared result channel for all the login variants except doSdkLogin.
     */
    public void onLoginRet(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONLOGINRET,ret);
    }

    /**
     * Result channel for doSdkLogin only.
     */
    public void onSdkLoginRet(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONSDKLOGINRET,ret);
    }


    /**
     * Used both for purchase results from googlePay and for order query results from
     * googleQuerryOrder.
     */
    public void onPayRet(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONPAYRET,ret);
    }

    /**
     * Result channel for googleConsume.
     */
    public void onGoogleConsumeRet(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONGOOGLECONSUME,ret);
    }

    /**
     * Receives the reshaped JSON from showNative.
     */
    public void onNativeRet(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONNATIVERET,ret);
    }
    /**
     * Receives the response text from showDialog.
     */
    public void onShowDialogRet(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONSHOWDIALOGRET,ret);
    }

    /**
     * Receives the reshaped JSON from showNative2.
     */
    public void onNative2Ret(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONNATIVERET2,ret);
    }

    /**
     * Result channel for doBindWechat.
     */
    public void onBindWechatRet(String ret){
        LLWBridge.onGameEvent(LLWEventDefine.ONBINDWECHAT,ret);
    }
    /**
     * Receives the identifier JSON from doGetIdfa, sent only when all four keys were present.
     */
    public void onGetIdfa(String data) {
        LLWBridge.onGameEvent(LLWEventDefine.ONIDFAINFO,data);
    }

    /**
     * Receives the user info string read in doGetUserInfo.
     */
    public void onGetUserInfo(String data) {
        LLWBridge.onGameEvent(LLWEventDefine.ONGETUSERINFO,data);

    }
    /**
     * Receives the gameconfig.json text loaded in doInitGameInfo.
     */
    public void onInitGameInfo(String data) {
        LLWBridge.onGameEvent(LLWEventDefine.ONINITGAMEINFO,data);
    }



    /**
     * Forwards the mute level only after doGetIdfa has set mInitedGame; before that, the call is
     * dropped.
     */
    public void onMuteAll(String gear){
        if(mInitedGame){
            LLWBridge.onGameEvent(LLWEventDefine.ONMUTEALL,gear);

        }
    }
    /**
     * Forwards the sound level only after doGetIdfa has set mInitedGame; earlier calls are
     * dropped.
     */
    public void onSoundAll(String gear){
        if(mInitedGame){
            LLWBridge.onGameEvent(LLWEventDefine.ONSOUNDALL,gear);
        }
    }
    /**
     * Sends ONPAUSE with an empty payload, and only once mInitedGame is true.
     */
    public void onPause() {
        if(mInitedGame){
            LLWBridge.onGameEvent(LLWEventDefine.ONPAUSE,"");
        }
    }

    /**
     * Sends ONRESUME with an empty payload, and only once mInitedGame is true.
     */
    public void onResume() {
        if(mInitedGame){

            LLWBridge.onGameEvent(LLWEventDefine.ONRESUME,"");
        }
    }

    /**
     * Sends the first banner's code as a decimal string under ONBANNER1.
     */
    public void onBanner1Ret(int ret) {
        LLWBridge.onGameEvent(LLWEventDefine.ONBANNER1,String.valueOf(ret));
    }

    /**
     * Sends the second banner's code as a decimal string under ONBANNER2.
     */
    public void onBanner2Ret(int ret) {
        LLWBridge.onGameEvent(LLWEventDefine.ONBANNER2,String.valueOf(ret));
    }

    /**
     * Sends the user agreement code as a decimal string under ONAGREE.
     */
    public void onAlertRet(int ret) {
        LLWBridge.onGameEvent(LLWEventDefine.ONAGREE,String.valueOf(ret));
    }

    /**
     * Sends the given text under ONSAFTOKEN; doSafToken delivers its JSON through here.
     */
    public void onSafTokenRet(String token) {
        LLWBridge.onGameEvent(LLWEventDefine.ONSAFTOKEN,String.valueOf(token));
    }

    /**
     * Sends a bare code as a decimal string under ONDEVICEID.
     */
    public void onDeviceIdRet(int code) {
        LLWBridge.onGameEvent(LLWEventDefine.ONDEVICEID,String.valueOf(code));
    }

    /**
     * Sends the user source response text under ONGETUSERSOURCE.
     */
    public void onGetUserSource(String attribute) {
        LLWBridge.onGameEvent(LLWEventDefine.ONGETUSERSOURCE,attribute);
    }

    /**
     * Logs the share info JSON and sends it under ONOPTINFO.
     */
    public void onOptInfo(String str) {
        Log.d(TAG, "onoptinfo:" + str);
        LLWBridge.onGameEvent(LLWEventDefine.ONOPTINFO,str);
    }
}
