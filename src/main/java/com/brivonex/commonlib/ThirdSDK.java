/*
 * Implements the base, ad and analytics SDK contracts with empty hooks, plus a login over the web
 * keyed by a device id. init must be called with an Activity first, because getUUID and loginWeb
 * reach SharedPreferences and the IMEI through that stored Activity. loginWeb sends an
 * asynchronous GET carrying LLWConfig's game settings and a UUID kept for the install. The
 * response thread stores the raw body in userInfo, which getUserInfo hands back.
 */
package com.brivonex.commonlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.brivonex.base.AdSDK;
import com.brivonex.base.AnalyticSDK;
import com.brivonex.base.BaseSDK;
import com.brivonex.config.LLWConfig;
import com.brivonex.utils.AppUtils;
import com.brivonex.utils.LogUtil;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdSDK implements BaseSDK, AdSDK, AnalyticSDK {

    private static ThirdSDK _instance;
    /**
     * Creates the one shared instance on the first call; every later call returns that same
     * object.
     */
    public static ThirdSDK getInstance(){
        if (_instance == null){
            _instance = new ThirdSDK();
        }
        return _instance;
    }

    private String TAG = "sdklog";
    private String SPNAME = "commonlib";
    private String SPUUID = "uuid";


    private Activity mActivity;

    @Override
    public void init(Context context) {
        // The cast throws ClassCastException for a Context that is not an Activity, such as an
        // Application, and mActivity stays null until this runs.
        mActivity = (Activity)context;
        // The guest login needs that Activity, so it starts here.
        if (LLWConfig.GuestLogin) {
            loginWeb();
        }
    }

    @Override
    public void appOnCreate(Application application) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false reports the key as not consumed, so other handlers still see it.
        return false;
    }


    /**
     * Stays empty until a login response arrives; after that it holds the whole response body as
     * text, not a parsed value.
     */
    private String userInfo = "";

    @Override
    public void doReport(String params) {

    }

    @Override
    public void doReportWithKey(String params) {

    }


    @Override
    public void showInter(String adId) {

    }

    @Override
    public void showBanner(LLWApi.LLWCallback callback, ViewGroup bannerContainer, String adId) {

    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void showSplash() {

    }

    @Override
    public void showVideo(LLWApi.LLWCallback callback, String adId) {

    }

    @Override
    public void showNative(LLWApi.LLWCallback callback, ViewGroup nativeContainer, String adId) {

    }

    @Override
    public void hideNative() {

    }

    @Override
    public void responseNative(String jsonresult) {

    }

    @Override
    public void showFullScreen(LLWApi.LLWCallback callback, String adId) {

    }

    /* 读取本地保存的 uuid，没有则生成并保存 */
    private String getUUID(){
        String uuid = "";
        SharedPreferences sp = mActivity.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
        uuid = sp.getString(SPUUID, "");
        // An empty stored string counts as missing, so a UUID is generated once and persisted, and
        // later calls and app restarts return the same id until app data is cleared.
        if (uuid.length() <= 0){
            uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = mActivity.getSharedPreferences(SPNAME, Context.MODE_PRIVATE).edit();
            edit.putString(SPUUID, uuid);
            // commit writes synchronously, so the id is saved before it is put into the login URL.
            edit.commit();
        }
        LogUtil.d(TAG, "uuid: " + uuid);
        return uuid;
    }

    private void loginWeb(){
        StringBuffer sb = new StringBuffer(LLWConfig.LOGINURL + "?gameId=");
        // platType is fixed at 4 in the string, platId carries the stored UUID, nickName and
        // avator are sent empty, and imei comes from AppUtils using the stored Activity.
        sb.append(LLWConfig.GAMEID).append("&channelId=").append(LLWConfig.CHANNELID).append("&version=").append(LLWConfig.VERSION).append("&platType=4&platId=").append(getUUID()).append("&nickName=&avator=&imei=").append(AppUtils.getInstance().getImei(mActivity));
        LogUtil.d(TAG, sb.toString());

        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder()
                .url(sb.toString());
        builder.get();
        Request request = builder.build();
        Call call = client.newCall(request);
        // enqueue returns at once and the callbacks run later on an OkHttp worker thread, so
        // userInfo changes asynchronously to whoever called loginWeb.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only logs, and userInfo keeps its previous value.
                LogUtil.d(TAG, "onFailure: ");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                LogUtil.d(TAG, "app login onResponse: " + body);
                userInfo = body;
                try {
                    // userInfo is already set before parsing, so a body that is not JSON only
                    // prints a stack trace and the raw text stays stored.
                    JSONObject jsonObject = new JSONObject(body);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public String getUserInfo(){
        return userInfo;
    }

}
