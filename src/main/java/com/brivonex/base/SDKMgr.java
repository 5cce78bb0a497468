/*
 * Fans each app event and feature request out to third-party SDK adapters that are found by name
 * at runtime. Most methods take the names in one or more LLWConfig groups (Ads, Accounts,
 * Analytics, Others, Markets) and call LLWReflection.invoke on each with a method name, parameter
 * types and argument values. Lifecycle hooks go to every group in one fixed order, while feature
 * calls go only to the group that owns that feature. A few methods target one fixed SDK name
 * instead of a group. The single SDKMgr instance keeps the Activity from onCreate, which
 * doVibrateShort and doGetIdfa later read.
 */
package com.brivonex.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.brivonex.commonlib.LLWApi.LLWCallback;
import com.brivonex.config.LLWConfig;
import com.brivonex.utils.AppUtils;
import com.brivonex.utils.LLWReflection;
import com.brivonex.utils.LogUtil;
import com.brivonex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from mActivity and boolList, so every call to a forwarding method rebuilds its
 * SDK name list from LLWConfig and sees any change to those arrays at once.
 */
public class SDKMgr {

    /**
     * Shared instance that getInstance creates on first use and returns from then on.
     */
    private static SDKMgr _instance;
    /**
     * Tag for the Log and LogUtil output written by this class.
     */
    private String TAG = "ricardo";
    /**
     * Assigned only at the end of onCreate, so it stays null until onCreate has run, and
     * doVibrateShort and doGetIdfa depend on it.
     */
    private Activity mActivity;
    /**
     * Replaced with a fresh list on each onKeyDown call, so it only ever holds the results of the
     * latest key event.
     */
    List<String> boolList;

    /**
     * Builds the instance lazily, so any later caller gets the same object and the same stored
     * mActivity.
     */
    public static SDKMgr getInstance() {
        if (_instance == null) {
            _instance = new SDKMgr();
        }
        return _instance;
    }

    /**
     * 初始化sdk
     */
    public void init(Context context) {
        // concatAll joins the groups as Ads, Accounts, Analytics, Others, Markets, and that order
        // is the order SDKs get init; for example Ads={"a"} and Markets={"m"} give "a" then "m".
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                // The parameter type is Context.class, so the adapter's init has to be declared
                // with a Context parameter to match this lookup.
                LLWReflection.invoke(sdks[i], "init", new Class[]{Context.class}, new Object[]{context});
            }
        }
    }


    /**
     * 程序入口
     */
    public void appOnCreate(Application application) {
        // Same group order as init, so Ads adapters see the Application before Markets adapters.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                String sdkName = sdks[i];
                // Empty names are skipped here only; the other lifecycle hooks pass every name on,
                // empty ones included.
                if (sdkName.isEmpty()) continue;

                // The declared type is Application.class, not Context, so an adapter method taking
                // Context would not match this signature.
                Class<?>[] parameTypes = new Class<?>[]{Application.class};
                Object[] params = new Object[]{application};

                Log.d(TAG, "appOnCreate: sdkName=" + sdkName);
                LLWReflection.invoke(sdkName, "appOnCreate", parameTypes, params);
            }
        }
    }

    /**
     * activity调用
     */
    public void onCreate(Activity mainActivity) {
        // Every adapter's onCreate runs before mActivity is stored, so nothing an adapter does
        // from its onCreate can reach this class's stored Activity.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                String sdkName = sdks[i];
                Class<?>[] parameTypes = new Class<?>[]{Activity.class};
                Object[] params = new Object[]{mainActivity};
                Log.d(TAG, "onCreate: sdkName=" + sdkName);
                LLWReflection.invoke(sdkName, "onCreate", parameTypes, params);
            }
        }
        // Last step of onCreate; only now do doVibrateShort and doGetIdfa have an Activity to use.
        mActivity=mainActivity;
    }

    /**
     * 界面启动
     */
    public void onStart(Activity mainActivity) {
        // Same five-group fan-out as onCreate, passing the Activity declared as Activity.class.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                LLWReflection.invoke(sdks[i], "onStart", new Class[]{Activity.class}, new Object[]{mainActivity});
            }
        }
    }

    /**
     * 界面显示
     */
    public void onResume(Activity mainActivity) {
        // Resume is forwarded to all groups in the same order as start and pause.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                LLWReflection.invoke(sdks[i], "onResume", new Class[]{Activity.class}, new Object[]{mainActivity});
            }
        }
    }

    /**
     * 界面消失
     */
    public void onPause(Activity mainActivity) {
        // Pause is forwarded to all groups in the same order as resume.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                LLWReflection.invoke(sdks[i], "onPause", new Class[]{Activity.class}, new Object[]{mainActivity});
            }
        }
    }

    /**
     * 销毁
     */
    public void onDestroy(Activity mainActivity) {
        // Destroy reaches every group, but mActivity is left as it was and still points at this
        // Activity afterwards.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                LLWReflection.invoke(sdks[i], "onDestroy", new Class[]{Activity.class}, new Object[]{mainActivity});
            }
        }
    }

    /**
     * 收到其他界面的返回
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to all five groups, each called with the request code, result code and
        // Intent.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                String sdkName = sdks[i];
                if (sdkName != "huawei") {
                    Log.d(TAG, "1111 onActivityResult sdkName=" + sdkName);
                    // The codes are declared as int.class, matching the adapters' int parameters;
                    // the int arguments are autoboxed into the Object array and unboxed by invoke.
                    LLWReflection.invoke(sdkName, "onActivityResult", new Class[]{int.class,
                            int.class, Intent.class}, new Object[]{requestCode, resultCode, data});
                }
            }
        }
    }

    /**
     * 接收到一个新的Intent时
     */
    public void onNewIntent(Intent intent) {
        // The new Intent is passed on as is to every group, in the usual group order.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                LLWReflection.invoke(sdks[i], "onNewIntent", new Class[]{Intent.class}, new Object[]{intent});
            }
        }
    }


    /**
     * 显示开屏广告
     */
    public void showSplash() {
        // Splash goes to ad adapters only; with no Ads entries nothing is called.
        if (LLWConfig.Ads.length > 0) {
            for (int i = 0; i < LLWConfig.Ads.length; i++) {
                LLWReflection.invoke(LLWConfig.Ads[i], "showSplash");
            }
        }
    }

    /**
     * 显示Banner广告
     */
    public void showBanner(LLWCallback callback, ViewGroup mAdContainer, String pos) {
        // Each ad adapter gets the same callback, container and position string, so with two ad
        // SDKs both are asked to fill the same container.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "showBanner", new Class[]{LLWCallback.class, ViewGroup.class, String.class}, new Object[]{callback, mAdContainer, pos});
        }
    }


    /**
     * 关闭Banner广告
     */
    public void hideBanner() {
        // Hide takes no arguments, so the adapters decide themselves which banner to remove.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "hideBanner");
        }
    }

    /**
     * 显示Banner广告
     */
    public void showBanner2(LLWCallback callback, ViewGroup mAdContainer, String pos) {
        // Second banner slot with its own entry point, separate from showBanner and hideBanner.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "showBanner2", new Class[]{LLWCallback.class, ViewGroup.class, String.class}, new Object[]{callback, mAdContainer, pos});
        }
    }


    /**
     * 关闭Banner广告
     */
    public void hideBanner2() {
        // Pairs with showBanner2 in the same way that hideBanner pairs with showBanner.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "hideBanner2");
        }
    }

    /**
     * 显示原生广告
     */
    public void showNative(LLWCallback callback, ViewGroup mAdContainer, String pos) {
        // Native ads follow the same callback, container and position pattern as banners.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "showNative", new Class[]{LLWCallback.class, ViewGroup.class, String.class}, new Object[]{callback, mAdContainer, pos});
        }
    }


    /**
     * Forwards to every ad adapter with no arguments.
     */
    public void hideNative() {
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "hideNative");
        }
    }


    /**
     * Asks every ad adapter to run its native-ad jump action; no arguments are passed.
     */
    public void doNativeJump() {
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "doNativeJump");
        }
    }
    /**
     * 显示原生广告
     */
    public void showNative2(LLWCallback callback, ViewGroup mAdContainer, String pos) {
        // Second native slot, with its own show, hide and jump entry points.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "showNative2", new Class[]{LLWCallback.class, ViewGroup.class, String.class}, new Object[]{callback, mAdContainer, pos});
        }
    }


    /**
     * Counterpart of showNative2 for all ad adapters.
     */
    public void hideNative2() {
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "hideNative2");
        }
    }


    /**
     * Second-slot version of doNativeJump.
     */
    public void doNativeJump2() {
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "doNativeJump2");
        }
    }

    /**
     * 显示插屏广告
     */
    public void showInter(String pos) {
        // Only the position string is passed; interstitials get no callback, so no result comes
        // back through this call.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "showInter", new Class[]{String.class}, new Object[]{pos});
        }
    }


    /**
     * 显示视频广告
     */
    public void showVideo(LLWCallback mCallBack, String pos) {
        // Each ad adapter gets the same callback, so when several play a video the callback can be
        // called more than once.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class, String.class};
            Object[] params = new Object[]{mCallBack, pos};
            LLWReflection.invoke(LLWConfig.Ads[i], "showVideo", parameTypes, params);
        }
    }

    /**
     * Sends to one ad adapter only, picked by index; with Ads={"a","b"}, airpushType 1 calls "b",
     * and 2 calls nothing. A negative value still passes the check and throws
     * ArrayIndexOutOfBoundsException.
     */
    public void showVideoIndex(LLWCallback mCallBack, String airpush, int airpushType) {
        if (airpushType < LLWConfig.Ads.length) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class, String.class};
            Object[] params = new Object[]{mCallBack, airpush};
            LLWReflection.invoke(LLWConfig.Ads[airpushType], "showVideo", parameTypes, params);
        }
    }


    /**
     * 跳转休闲专题页面
     */
    public void doJumpLeisureSubject() {
        // Ad adapters handle this jump request.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "doJumpLeisureSubject");
        }
    }

    /**
     * 同意
     */
    public void doAgree() {
        // Markets adapters receive the agree choice.
        for (int i = 0; i < LLWConfig.Markets.length; i++) {
            LLWReflection.invoke(LLWConfig.Markets[i], "doAgree");
        }
    }


    /**
     * 拒绝
     */
    public void doDisAgree() {
        // Markets adapters receive the refuse choice, matching doAgree.
        for (int i = 0; i < LLWConfig.Markets.length; i++) {
            LLWReflection.invoke(LLWConfig.Markets[i], "doDisAgree");
        }
    }

    /**
     * Sent to Markets adapters, not to Ads.
     */
    public void checkAndRequestPermission() {
        for (int i = 0; i < LLWConfig.Markets.length; i++) {
            LLWReflection.invoke(LLWConfig.Markets[i], "checkAndRequestPermission");
        }
    }


    /**
     * 上报支付
     */
    public void reportPurchase() {
        // Purchase reports go only to Markets adapters, with no details passed.
        for (int i = 0; i < LLWConfig.Markets.length; i++) {
            LLWReflection.invoke(LLWConfig.Markets[i], "reportPurchase");
        }
    }


    /**
     * 支付
     */
    public void doPay() {
        // Payment with no arguments goes to every Accounts adapter; nothing comes back through
        // this call.
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            LLWReflection.invoke(LLWConfig.Accounts[i], "doPay");
        }
    }


    /**
     * 登录
     */
    public void doLogin(LLWCallback mCallBack) {
        // Each Accounts adapter gets the same callback, so more than one account SDK may answer
        // it.
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class};
            Object[] params = new Object[]{mCallBack};
            LLWReflection.invoke(LLWConfig.Accounts[i], "doLogin", parameTypes, params);
        }
    }

    /**
     * This and the login methods below differ only in the method name looked up; each tries every
     * Accounts adapter and logs each name first.
     */
    public void loginGoogle(LLWCallback mCallBack) {
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class};
            Object[] params = new Object[]{mCallBack};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "loginGoogle", parameTypes, params);
        }
    }


    /**
     * Same pattern as loginGoogle with its own method name.
     */
    public void loginLine(LLWCallback mCallBack) {
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class};
            Object[] params = new Object[]{mCallBack};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "loginLine", parameTypes, params);
        }
    }


    /**
     * Same pattern as loginGoogle with its own method name.
     */
    public void loginHW(LLWCallback mCallBack) {
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class};
            Object[] params = new Object[]{mCallBack};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "loginHW", parameTypes, params);
        }
    }

    /**
     * Same pattern as loginGoogle with its own method name.
     */
    public void loginLenovo(LLWCallback mCallBack) {
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class};
            Object[] params = new Object[]{mCallBack};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "loginLenovo", parameTypes, params);
        }
    }

    /**
     * Same pattern as loginGoogle with its own method name.
     */
    public void loginFaceBook(LLWCallback mCallBack) {
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class};
            Object[] params = new Object[]{mCallBack};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "loginFaceBook", parameTypes, params);
        }
    }

    /**
     * The order query runs through Accounts adapters and returns through the callback.
     */
    public void googleQuerryOrder(LLWCallback mCallBack) {
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class};
            Object[] params = new Object[]{mCallBack};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "googleQuerryOrder", parameTypes, params);
        }
    }

    /**
     * The payload is logged once before the loop and then passed as a String, together with the
     * callback, to every Accounts adapter.
     */
    public void googlePay(LLWCallback callback, String data) {
        Log.d("SDKMGr googlePay","googlePay param="+data);
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class,String.class};
            Object[] params = new Object[]{callback,data};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "googlePay", parameTypes, params);
        }
    }

    /**
     * Role data is forwarded as a String with the callback to every Accounts adapter.
     */
    public void commitRoleToHuaweiServer(LLWCallback callback, String data) {
        Log.d("SDKMGr ","commitRoleToHuaweiServer param="+data);
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class,String.class};
            Object[] params = new Object[]{callback,data};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "commitRoleToHuaweiServer", parameTypes, params);
        }
    }

    /**
     * Consume request, with the same callback-plus-String signature as googlePay.
     */
    public void googleConsume(LLWCallback callback, String data) {
        Log.d("SDKMGr googleConsume","googleConsume param="+data);
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class,String.class};
            Object[] params = new Object[]{callback,data};
            String sdkName = LLWConfig.Accounts[i];
            LogUtil.d("sdkName=",sdkName);
            LLWReflection.invoke(sdkName, "googleConsume", parameTypes, params);
        }
    }
    /**
     * google退出登录
     */
    public void logoutGoogle() {
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            LLWReflection.invoke(LLWConfig.Accounts[i], "logoutGoogle");
        }
    }

    /**
     * 处理返回键
     */
    public Boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ad adapters are asked about key events.
        boolList = new ArrayList<>();
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            // Declared with primitive int.class, as for onActivityResult, so the adapter method
            // must take an int.
            Class<?>[] parameTypes = new Class<?>[]{int.class, KeyEvent.class};
            Object[] params = new Object[]{keyCode, event};
            String sdkName = LLWConfig.Ads[i];
            // Each result is stored as its string form; invoke must return a non-null value here,
            // or toString throws.
            boolList.add(LLWReflection.invoke(sdkName, "onKeyDown", parameTypes, params).toString());
        }
        LogUtil.e(TAG, "onKeyDown: " + boolList);
        // Matches on the text of the whole list, so any adapter returning true wins; for example
        // results false and true give "[false, true]", which contains "true", and the method
        // returns true.
        if (boolList.toString().contains("true")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The uuid string and callback go to every ad adapter.
     */
    public void showFullScreen(LLWCallback callback, String uuid) {
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class, String.class};
            Object[] params = new Object[]{callback, uuid};
            LLWReflection.invoke(LLWConfig.Ads[i], "showFullScreen", parameTypes, params);
        }
    }

    /**
     * The size string is forwarded unchanged to every ad adapter.
     */
    public void responseNative(String nativeSize) {
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "responseNative", new Class[]{String.class}, new Object[]{nativeSize});
        }
    }

    /**
     * Share requests go to Accounts adapters, not Ads.
     */
    public void doShare(String jsonStrings) {
        Log.d(TAG, "doShare: ");
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            LLWReflection.invoke(LLWConfig.Accounts[i], "doShare", new Class[]{String.class}, new Object[]{jsonStrings});
        }
    }

    /**
     * 上报进入游戏
     */
    public void doReportGameEnter(Activity activity) {
        // Game-enter reports go to Markets adapters along with the Activity.
        for (int i = 0; i < LLWConfig.Markets.length; i++) {
            LLWReflection.invoke(LLWConfig.Markets[i], "doReportGameEnter", new Class[]{Activity.class}, new Object[]{activity});
        }
    }

    /**
     * 第三方统计权限
     */
    public void doRequestPermission(LLWCallback callback, String jsonStrings) {
        // Permission requests go to Analytics adapters with the callback and JSON text.
        for (int i = 0; i < LLWConfig.Analytics.length; i++) {
            LLWReflection.invoke(LLWConfig.Analytics[i], "doRequestPermission", new Class[]{LLWCallback.class, String.class}, new Object[]{callback,jsonStrings});
        }
    }
     /**
     * 功能权限，提示框
     */
    public void showDialog(LLWCallback callback, Activity activity, String jsonStrings) {
        // The dialog request also goes to Analytics adapters, with the Activity added.
        for (int i = 0; i < LLWConfig.Analytics.length; i++) {
            LLWReflection.invoke(LLWConfig.Analytics[i], "showDialog", new Class[]{LLWCallback.class,Activity.class,String.class}, new Object[]{callback,activity,jsonStrings});
        }
    }

    /**
     * 判断网络是否可用
     */
    public void checkNetConnected() {
        // The only forwarder that targets the Others group.
        for (int i = 0; i < LLWConfig.Others.length; i++) {
            LLWReflection.invoke(LLWConfig.Others[i], "checkNetConnected");
        }
    }

    //震动
    public void doVibrateShort() {
        // Reads mActivity, so onCreate must have run first; before that this line throws
        // NullPointerException.
        Vibrator vibrator = (Vibrator)mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        // The duration argument is in milliseconds, so 3000 is three seconds.
        vibrator.vibrate(3000);

    }


    /**
     * 用户协议和隐私政策
     */
    public void alertUserAgreement(Activity mainActivity, LLWCallback callback) {
        // The agreement prompt is sent to ad adapters, not Markets.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "alertUserAgreement", new Class[]{Activity.class, LLWCallback.class}, new Object[]{mainActivity, callback});
        }
    }

    /**
     * 广告和登录初始化
     */
    public void doSdkLogin(Activity mainActivity, LLWCallback agreeCallback) {
        // Each ad adapter gets the Activity and the agreement callback.
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{Activity.class, LLWCallback.class};
            Object[] params = new Object[]{mainActivity, agreeCallback};
            LLWReflection.invoke(LLWConfig.Ads[i], "doSdkLogin", parameTypes, params);
        }
    }


    /**
     * Sent to Analytics adapters with no arguments.
     */
    public void appIsInstall() {
        for (int i = 0; i < LLWConfig.Analytics.length; i++) {
            LLWReflection.invoke(LLWConfig.Analytics[i], "appIsInstall");
        }
    }

    /**
     * Ad adapters get this no-argument jump; its method name differs from doJumpLeisureSubject's.
     */
    public void jumpLeisureSubject() {
        for (int i = 0; i < LLWConfig.Ads.length; i++) {
            LLWReflection.invoke(LLWConfig.Ads[i], "jumpLeisureSubject");
        }
    }

    /**
     * 上报数据
     */
    public void doReport(String jsonStrings) {
        // Plain reports go to Analytics, while doSetEvent and doReportEvent go to Markets.
        for (int i = 0; i < LLWConfig.Analytics.length; i++) {
            LLWReflection.invoke(LLWConfig.Analytics[i], "doReport", new Class[]{String.class}, new Object[]{jsonStrings});
        }
    }
    /**
     * Event setup goes to Markets adapters as JSON text.
     */
    public void doSetEvent(String jsonStrings) {
        for (int i = 0; i < LLWConfig.Markets.length; i++) {
            LLWReflection.invoke(LLWConfig.Markets[i], "doSetEvent", new Class[]{String.class}, new Object[]{jsonStrings});
        }
    }

    /**
     * Event reports go to Markets adapters as JSON text.
     */
    public void doReportEvent(String jsonStrings) {
        for (int i = 0; i < LLWConfig.Markets.length; i++) {
            LLWReflection.invoke(LLWConfig.Markets[i], "doReportEvent", new Class[]{String.class}, new Object[]{jsonStrings});
        }
    }


    /**
     * Keyed reports go to Analytics adapters.
     */
    public void doReportWithKey(String jsonStrings) {
        for (int i = 0; i < LLWConfig.Analytics.length; i++) {
            LLWReflection.invoke(LLWConfig.Analytics[i], "doReportWithKey", new Class[]{String.class}, new Object[]{jsonStrings});
        }
    }
    /**
     * Calls the Accounts adapters' doLogin entry point with the callback only.
     */
    public void doBindWechat(LLWCallback mCallBack, String jsonStrings) {
        for (int i = 0; i < LLWConfig.Accounts.length; i++) {
            Class<?>[] parameTypes = new Class<?>[]{LLWCallback.class};
            Object[] params = new Object[]{mCallBack};
            LLWReflection.invoke(LLWConfig.Accounts[i], "doLogin", parameTypes, params);
        }
    }

    /**
     * Builds device info in place, with no adapters: IMEI and OAID come from AppUtils, and
     * mActivity must already be set.
     */
    public void doGetIdfa(LLWCallback callback, String jsonStrings) {
        String  imei =  AppUtils.getInstance().getImei(mActivity);
        String uuid = AppUtils.getInstance().getOAID();
        // With no OAID, a UUID takes its place and is sent under the "oaid" key.
        if (TextUtils.isEmpty(uuid)){
            uuid=AppUtils.getInstance().getUUID(mActivity);
            LogUtil.d(TAG,"uuid:"+uuid);
        }
        // With no IMEI, the same value used for oaid is reused; for example empty OAID, UUID "u1"
        // and empty IMEI give oaid "u1" and imei "u1".
        if (TextUtils.isEmpty(imei)){
            imei=uuid;
        }
        String os=  AppUtils.getInstance().getSystemVersion();
        String phone;
        // For two brand strings the brand is put before the model with two spaces, for example "X
        // Y"; all other brands send the model alone.
        if ("HONOR".equals(AppUtils.getInstance().getDeviceBrand())||"Meizu".equals(AppUtils.getInstance().getDeviceBrand())){
            phone= AppUtils.getInstance().getDeviceBrand()+"  "+  AppUtils.getInstance().getSystemModel();
        }else {
            phone=  AppUtils.getInstance().getSystemModel();
        }
        // Keys are oaid, imei, os and phone; putOpt skips any null value rather than storing it.
        JSONObject jsonObject=new JSONObject();
        try {
            //唯一标识符
            jsonObject.putOpt("oaid", uuid);
            //唯一标识符
            jsonObject.putOpt("imei",imei);
            //系统版本
            jsonObject.putOpt("os",os);
            //手机型号
            jsonObject.putOpt("phone",phone);
            // Success is signalled with code 1; if building the JSON throws, only the stack trace
            // is printed and the callback is never called.
            callback.onFinished(1, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doClickUrl(String id) {
    }


    /**
     * 初始化渠道sdk
     */
    public void initMarketSDK(Activity context) {
        // Only Markets adapters get init here, with the Activity passed where a Context is
        // declared.
        String[] sdks = LLWConfig.Markets;
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                LLWReflection.invoke(sdks[i], "init", new Class[]{Context.class}, new Object[]{context});
            }


            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread. The task runs 6000 ms later and reads
            // LLWConfig.Markets again at that time, and it is only scheduled when Markets was
            // non-empty.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    for (int i = 0; i < LLWConfig.Markets.length; i++) {
                        String sdkName = LLWConfig.Markets[i];
                        // For each SDK, reportRegister runs before reportActive.
                        LLWReflection.invoke(sdkName, "reportRegister");
                        LLWReflection.invoke(sdkName, "reportActive");
                    }
                }
            }, 6000);
        }
    }


    /**
     * Permission
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to all five groups in the usual order.
        String[] sdks = Utils.getInstance().concatAll(LLWConfig.Ads, LLWConfig.Accounts, LLWConfig.Analytics, LLWConfig.Others, LLWConfig.Markets);
        if (sdks.length > 0) {
            for (int i = 0; i < sdks.length; i++) {
                // The declared types are int and int[], the adapters' own parameter types.
                Class<?>[] parameTypes = new Class<?>[]{int.class, String[].class,
                        int[].class};
                Object[] params = new Object[]{requestCode, permissions, grantResults};
                LLWReflection.invoke(sdks[i], "onRequestPermissionsResult", parameTypes, params);
            }
        }
    }


    //通知广告
    public void doSetVideoId(Activity activity, String videoId) {
        // The video id and Activity go to every ad adapter.
        if (LLWConfig.Ads.length > 0) {
            for (int i = 0; i < LLWConfig.Ads.length; i++) {
                Class<?>[] parameTypes = new Class<?>[]{Activity.class, String.class};
                Object[] params = new Object[]{activity, videoId};
                LLWReflection.invoke(LLWConfig.Ads[i], "doSetVideoId", parameTypes, params);
            }
        }
    }

    //安全
    public void aliyunInit(Activity activity, String aliyunKey, LLWCallback mCallBack) {
        // Targets one fixed SDK name rather than a config group, and calls botcheck, a method name
        // different from this one.
        LLWReflection.invoke("aliyunsafe", "botcheck", new Class[]{Activity.class, String.class, LLWCallback.class}, new Object[]{activity, aliyunKey, mCallBack});

    }


    public void aliyunInfo(Activity context) {
        // Fixed SDK name, same as aliyunInit.
        LLWReflection.invoke("aliyunsafe", "aliyunInfo", new Class[]{Activity.class}, new Object[]{context});

    }


    public void doSafInit(Activity activity, String aliyunKey) {
        // A second fixed SDK name, which receives both the key and the Activity.
        LLWReflection.invoke("aliyundevice", "doSafInit", new Class[]{Activity.class, String.class}, new Object[]{activity, aliyunKey});

    }

    public void doSafToken(LLWCallback mCallBack) {
        // Same fixed name as doSafInit; the token returns through the callback.
        LLWReflection.invoke("aliyundevice", "doSafToken", new Class[]{LLWCallback.class}, new Object[]{mCallBack});

    }

    public void doGetDeviceId(LLWCallback mCallBack) {
        // Fixed SDK name; the device id returns through the callback.
        LLWReflection.invoke("trackingiosdk", "doGetDeviceId", new Class[]{LLWCallback.class}, new Object[]{mCallBack});

    }

    public void doSetMwStat(Activity activity, String aliyunKey) {
        // Fixed SDK name, passing the Activity and key string.
        LLWReflection.invoke("mtresumer", "doSetMwStat", new Class[]{Activity.class, String.class}, new Object[]{activity, aliyunKey});

    }

    public void ttLogin(Activity mainActivity) {
        // Fixed SDK name, passing only the Activity.
        LLWReflection.invoke("ttgame", "ttLogin", new Class[]{Activity.class}, new Object[]{mainActivity});
    }

    public void doGetUserSource(LLWCallback mCallBack) {
        // Same fixed SDK name as doGetDeviceId; the result returns through the callback.
        LLWReflection.invoke("trackingiosdk", "doGetUserSource", new Class[]{LLWCallback.class}, new Object[]{mCallBack});
    }


}
