/*
 * Bridges the game's generic SDK interfaces to the Xiaomi game center and MiMo ad SDKs through one
 * shared instance. The host activity is captured by init, onCreate, initSDK or initADSDk and kept
 * in m_activity, which every later SDK call uses as its context. initADSDk signals user consent,
 * then initializes ad mediation, retrying 5 seconds after a failure and setting hasInitSuc on success. Banner,
 * interstitial and reward video calls go to MIBanner, MIInter and MIRewardVideo. doLogin keeps the
 * caller's callback in mLoginCallback, and onLoginResp delivers the login result on the UI thread.
 * Key presses open the Xiaomi exit prompt and end the process on confirmation.
 */
package com.brivonex.mi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.brivonex.base.AccountSDK;
import com.brivonex.base.AdSDK;
import com.brivonex.base.BaseSDK;
import com.brivonex.commonlib.LLWApi;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdSDK implements BaseSDK, AccountSDK, AdSDK {
    private static final int MSG_LOGIN_AUTO_ONEKEY = 2;
    private static final int PERMISSIONREQUESTCODE = 100;
    private static final int REQUEST_CODE = 1;
    private static final String TAG = "ricardo MI ThirdSDK";
    private static final int THUMB_SIZE = 150;
    private static ThirdSDK _instance;
    /**
     * Set by doLogin, loginLine, loginLenovo and loginHW; onLoginResp, onLoginLineCallBack and
     * loginCallback report through it, and they skip reporting while it is null.
     */
    public LLWApi.LLWCallback mLoginCallback;
    public Dialog mShareDialog;
    public String m_openid;
    private String st = "";
    /**
     * Host activity used as the context for every SDK call; it stays null until one of the setup
     * methods stores it.
     */
    public Activity m_activity = null;
    private long mLastKeybackTime = 0;
    private String CHANNEL_ID = "2006072505";
    public int SIGN_IN_INTENT = 100;
    /**
     * hasInit marks that initADSDk has started, so mediation init is started at most once;
     * hasInitSuc is set only by the mediation success listener.
     */
    public boolean hasInit = false;
    public boolean hasInitSuc = false;

    /**
     * Created lazily on the first call and then shared, so the flags, callback and activity fields
     * are effectively global to the app.
     */
    public static ThirdSDK getInstance() {
        if (_instance == null) {
            _instance = new ThirdSDK();
        }
        return _instance;
    }

    @Override
    public void init(Context context) {
        this.m_activity = (Activity) context;
        showLog("init");
    }

    @Override
    public void onCreate(Activity activity) {
        this.m_activity = activity;
        showLog("onCreate");
        initSDK(activity);
        // requestWindowFeature must run before the activity sets its content view, so this method
        // has to be called early in the host activity's own onCreate.
        this.m_activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void showLog(String msg) {
        Log.d(TAG, msg);
    }

    private String authorizationCode = "";
    private String headUrl = "";

    /**
     * User consent is signalled to the game center before ad mediation starts, and the same
     * callback is passed through unchanged.
     */
    private void initMi(final LLWApi.LLWCallback callback) {
        MiCommplatform.getInstance().onUserAgreed(this.m_activity);
        initMIAD(callback);
    }

    private void initMIAD(final LLWApi.LLWCallback callback) {
        Log.d(TAG, "initMIAD: ");
        // On success the callback gets code 0 with an empty object; a later initADSDk call then
        // sees hasInitSuc and reports code 1 instead.
        MiMoNewSdk.init(this.m_activity, IDDefine.ADAPPID, "大富翁", new MIMOAdSdkConfig.Builder().setDebug(false).build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                ThirdSDK.this.hasInitSuc = true;
                if (callback != null) {
                    callback.onFinished(0, new JSONObject());
                }
                Log.d(ThirdSDK.TAG, "onSuccess: ");
            }

            @Override
            public void onFailed(int errorCode) {
                Log.d(ThirdSDK.TAG, "mediation config init failed errorCode=" + errorCode);
                // Keep retrying, 5 seconds apart, until the mediation config is initialized
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ThirdSDK.this.initMIAD(callback);
                    }
                }, 5 * 1000);
            }
        });
    }

    public static void hideBottomUIMenu(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void onBackPressed() {
        // Opens the Xiaomi exit prompt; only result code 10001 kills the process, and any other
        // code leaves the game running.
        MiCommplatform.getInstance().miAppExit(this.m_activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                if (code == 10001) {
                    Process.killProcess(Process.myPid());
                    ThirdSDK.this.m_activity.finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code leads to the exit prompt, and false is returned whatever key was pressed.
        exit();
        return false;
    }

    private void exit() {
        Log.d(TAG, "exit: ");
        MiCommplatform.getInstance().miAppExit(this.m_activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                if (code == 10001) {
                    Process.killProcess(Process.myPid());
                    ThirdSDK.this.m_activity.finish();
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onResume(Activity activity) {
        Log.d(TAG, "onResume: google onResume");
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void appOnCreate(Application application) {
    }

    /**
     * The first call starts init, and its callback gets code 0 once mediation succeeds. A later
     * call gets code 1 only if success has already happened; otherwise it returns with no
     * callback. For example, a second call made while init is still retrying never hears back.
     */
    public void initADSDk(Activity activity, final LLWApi.LLWCallback callback) {
        if (this.hasInit) {
            if (this.hasInitSuc && callback != null) {
                callback.onFinished(1, new JSONObject());
            }
            return;
        }
        Log.d(TAG, "initADSDk: ");
        this.hasInit = true;
        // An activity already stored by init or onCreate is kept; the argument is used only when
        // none is set.
        if (this.m_activity == null) {
            this.m_activity = activity;
        }
        initMi(callback);
    }

    /**
     * SDKMgr.doSdkLogin's name for initADSDk.
     */
    public void doSdkLogin(Activity activity, LLWApi.LLWCallback callback) {
        initADSDk(activity, callback);
    }

    /**
     * Hands the banner container to MIBanner and preloads a banner into it.
     */
    public void loadBanner(ViewGroup banner, String from) {
        MIBanner.getInstance().initmAdContainer(banner);
        MIBanner.getInstance().loadBanner(banner, this.m_activity, IDDefine.BANNERID);
    }

    @Override
    public void responseNative(String from) {
    }

    @Override
    public void showNative(LLWApi.LLWCallback callback, ViewGroup container, String from) {
    }

    @Override
    public void hideNative() {
    }

    @Override
    public void hideBanner() {
        MIBanner.getInstance().hideBanner();
    }

    @Override
    public void showBanner(LLWApi.LLWCallback callback, ViewGroup banner, String from) {
        // callback and from are ignored; the container and the fixed banner id are passed on
        // together with the stored activity.
        MIBanner.getInstance().showBanner(banner, this.m_activity, IDDefine.BANNERID);
    }

    @Override
    public void showSplash() {
    }

    @Override
    public void showFullScreen(LLWApi.LLWCallback callback, String flag) {
    }

    @Override
    public void showInter(String name) {
        // name is ignored; the interstitial is always shown on the stored activity.
        MIInter.getInstance().showInter(this.m_activity);
    }

    @Override
    public void showVideo(LLWApi.LLWCallback callback, String name) {
        // The reward result reaches the caller only through the callback handed to MIRewardVideo.
        MIRewardVideo.getInstance().showRewardVideo(callback, this.m_activity);
    }

    @Override
    public void doShare(String uri) {
    }

    public void signIn() {
    }

    @Override
    public void loginFaceBook(LLWApi.LLWCallback callback) {
    }

    @Override
    public void loginGoogle(LLWApi.LLWCallback callback) {
    }

    /**
     * Builds the login result on the UI thread, so the stored callback runs there whatever thread
     * the SDK listener used.
     */
    public void onLoginResp(final String id, final String token, final String displayName) {
        Log.d(TAG, "onLoginResp: uid=" + id + ",displayName=" + displayName);
        this.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject json;
                // A null nickname becomes a fixed default for userName only; firstName and
                // lastName get the raw value, and JSONObject.put drops a key whose value is null.
                String userName = displayName == null ? "玩家一" : displayName;
                // headUrl is never assigned in this class, so personPhoto is always the empty
                // string.
                String personPhoto = ThirdSDK.this.headUrl;
                try {
                    json = new JSONObject();
                    // The string field result is 22, while the callback code on success is 1.
                    json.put("result", "22");
                    json.put("info", "MI info success");
                    json.put("id", id);
                    json.put("token", token);
                    json.put("Email", "");
                    json.put("firstName", displayName);
                    json.put("lastName", displayName);
                    json.put("userName", userName);
                    json.put("personPhoto", personPhoto);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(ThirdSDK.TAG, "ApiException:" + e.getMessage());
                    Log.e(ThirdSDK.TAG, "MI login error:" + e.getMessage());
                    Log.d(ThirdSDK.TAG, "error!!!!!");
                    // A put failure reports -1 with an empty object instead of a partly built
                    // result.
                    if (ThirdSDK.this.mLoginCallback != null) {
                        ThirdSDK.this.mLoginCallback.onFinished(-1, new JSONObject());
                    }
                    return;
                }
                if (ThirdSDK.this.mLoginCallback != null) {
                    ThirdSDK.this.mLoginCallback.onFinished(1, json);
                }
            }
        });
    }

    /**
     * Passes a code and payload straight through to the stored login callback, for flows such as
     * loginLine that build no result here.
     */
    public void onLoginLineCallBack(int code, JSONObject jsonObject) {
        if (this.mLoginCallback != null) {
            this.mLoginCallback.onFinished(code, jsonObject);
        }
    }

    /**
     * Reports a failed login to the stored callback as -1 with an empty object.
     */
    public void loginCallback() {
        if (this.mLoginCallback != null) {
            this.mLoginCallback.onFinished(-1, new JSONObject());
        }
    }

    private void shareText(String text, int route) {
    }

    private void shareImg(String path, int route) {
    }

    private void shareWebPage(String url, String title, String description, int route) {
    }

    @Override
    public void doLogin(final LLWApi.LLWCallback callback) {
        // The callback is stored before miLogin starts, so onLoginResp can later deliver the
        // result to this caller.
        this.mLoginCallback = callback;
        Log.d(TAG, "doLogin: ");
        MiCommplatform.getInstance().miLogin(this.m_activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                Log.d(ThirdSDK.TAG, "finishLoginProcess: code=" + code);
                // Any failure, a cancel included, is reported to the caller as -1 with an empty
                // object; the caller may log in again.
                if (code != 0) {
                    ThirdSDK.this.loginCallback();
                }
                // Code -18008 also shows a network warning toast alongside that failure.
                if (code == -18008) {
                    Toast.makeText(ThirdSDK.this.m_activity, "网络状态异常,请检查网络", Toast.LENGTH_SHORT).show();
                } else if (code == 0) {
                    // The uid and session id become id and token in the result JSON, and the
                    // nickname becomes the display name.
                    String uid = miAccountInfo.getUid();
                    String sessionId = miAccountInfo.getSessionId();
                    String nikename = miAccountInfo.getNikename();
                    ThirdSDK.this.onLoginResp(uid, sessionId, nikename);
                    Log.d(ThirdSDK.TAG, "finishLoginProcess: MI登录成功");
                }
            }
        });
    }

    @Override
    public void loginLine(LLWApi.LLWCallback callback) {
        // Only stores the callback and starts no login; the result must come later through
        // onLoginLineCallBack.
        this.mLoginCallback = callback;
        Log.d(TAG, "loginLine: ");
    }

    public void getUserInfo(String type, String userInfo) {
    }

    @Override
    public void googlePay(LLWApi.LLWCallback callback, String price) {
        Log.d(TAG, "my google googlePay param=" + price);
    }

    @Override
    public void loginLenovo(LLWApi.LLWCallback callback) {
        this.mLoginCallback = callback;
        Log.d(TAG, "loginLenovo: ");
    }

    @Override
    public void doPay(LLWApi.LLWCallback callback) {
    }

    @Override
    public void loginHW(LLWApi.LLWCallback callback) {
        // The callback is kept for a later onLoginResp, onLoginLineCallBack or loginCallback.
        this.mLoginCallback = callback;
        Log.d(TAG, "loginHW: ");
        signIn();
    }

    @Override
    public void googleConsume(LLWApi.LLWCallback callback, String param) {
    }

    /**
     * Only replaces the stored activity; onCreate calls it before requesting the window feature.
     */
    public void initSDK(Activity m_activity) {
        this.m_activity = m_activity;
    }

    public void initHW() {
    }

    public void getTokenAnSoid() {
    }

    @Override
    public void logoutGoogle() {
        Log.d(TAG, "logoutGoogle: oppo");
    }

    @Override
    public void googleQuerryOrder(LLWApi.LLWCallback callback) {
    }

    @Override
    public void commitRoleToHuaweiServer(LLWApi.LLWCallback callback, String param) {
    }

    private void getVerifiedInfo() {
    }
}
