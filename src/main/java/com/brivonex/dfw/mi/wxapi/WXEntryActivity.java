/*
 * Receives WeChat callbacks and, for a successful login, turns the returned authorization code
 * into stored user info. onCreate passes the launching intent to the WeChat SDK, which calls back
 * onResp. A successful SendAuth response leads to getUserInfo, which shows a blocking progress
 * dialog and sends the code, with GAMEID and CHANNELID from LLWConfig, to the game server. The
 * server's data object, with the device IMEI added, is saved under responseInfo in the userInfo
 * preferences before the activity closes. Any other response type or error code closes the
 * activity at once, with nothing saved.
 */
package com.brivonex.dfw.mi.wxapi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ProgressBar;

import com.brivonex.base.SDKMgr;
import com.brivonex.config.LLWConfig;
import com.brivonex.wechat.IDDefine;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private static final String TAG = "ricardo";
    private ProgressDialog mProgressDialog;
    private ProgressBar progressBar;
    private IWXAPI iwxapi;
    /**
     * Assigned only in createProgressDialog; the server callback later reads it for getIMEI, so it
     * stays null until a login request has started.
     */
    private WXEntryActivity mContext;
    private String openid;
    private String unionid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the launching intent and, for a WeChat response, calls onResp on
        // this handler; the false argument turns off the SDK's signature check.
        iwxapi = WXAPIFactory.createWXAPI(this, IDDefine.WxAppId, false);
        iwxapi.handleIntent(getIntent(), this);
    }

    /**
     * The spinner cannot be dismissed by back press or an outside touch, so the user waits until a
     * network callback dismisses it; it also sets mContext, which the later callback depends on.
     */
    private void createProgressDialog() {
        mContext = this;
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("登录中，请稍后");
        mProgressDialog.show();
    }

    /**
     * Requests started from the WeChat side are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an auth (login) response is handled; share or other response types just close the
        // activity.
        if (baseResp instanceof SendAuth.Resp) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // On success the one-time code goes to the server, and the activity stays open
                    // until that request's callback calls finish.
                    String code = ((SendAuth.Resp) baseResp).code;
                    getUserInfo(code);
                    SDKMgr.getInstance().checkNetConnected();
                    Log.d(TAG, code.toString());
                    break;
                // Cancel, denial and any other error code all close the activity without writing
                // responseInfo.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }

    }

    /**
     * Looks up getImei by reflection, so there is no compile-time reference to it; any failure,
     * such as a missing method or a refused permission, is caught and the initial value is
     * returned.
     */
    public String getIMEI(Context context) {
        String imei = "";
        try {
            //實例化TelephonyManager对象
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            //获取IMEI号
            Method method = telephonyManager.getClass().getMethod("getImei");
            imei = (String) method.invoke(telephonyManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

	/**
	 * The dialog is created before the request is queued, which guarantees mContext is set by the
	 * time the asynchronous callback passes it to getIMEI.
	 */
	private void getUserInfo(String code) {
        createProgressDialog();
        StringBuffer sb = new StringBuffer(LLWConfig.WXUSERINFOURL);
        sb.append("?gameId=").append(LLWConfig.GAMEID);
        sb.append("&channelId=").append(LLWConfig.CHANNELID);
        sb.append("&code=").append(code);
        Log.d(TAG, sb.toString());

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(sb.toString()).get().build();
        Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on one of its background threads, not on the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
                // A network failure dismisses the dialog and closes the activity; nothing is saved.
                mProgressDialog.dismiss();
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                Log.d(TAG, "onResponse: " + responseInfo);
                String imei = "";
                // The IMEI is read only on API 23 and above; on older devices the stored imei
                // field keeps its initial value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imei = getIMEI(mContext);
                    Log.d(TAG, "imei:" + imei);
                }
                Log.d("fan123", "onResponse: " + responseInfo);
                try {
                    SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();

                    // Only the reply's data object is kept, with an imei field added, so
                    // {"code":0,"data":{"uid":7}} is stored as {"uid":7,"imei":<value from
                    // getIMEI>}. A reply with no data object throws, and nothing is saved.
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    JSONObject data = jsonObject.getJSONObject("data");
                    data.putOpt("imei", imei);
                    edit.putString("responseInfo", data.toString());
                    // commit writes synchronously on this worker thread, so the stored reply is
                    // persisted before finish is called.
                    edit.commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
                mProgressDialog.dismiss();
            }
        });
    }

    private void getAccessToken(String code) {
        createProgressDialog();
        StringBuffer sb = new StringBuffer("https://api.weixin.qq.com/sns/oauth2/access_token");
        sb.append("?appid=").append(IDDefine.WxAppId);
        sb.append("&secret=").append(IDDefine.WxSecret);
        sb.append("&code=").append(code);
        sb.append("&grant_type=authorization_code");
        // the URL carries the app secret, so it is not logged
        Log.d(TAG, "getAccessToken");

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(sb.toString()).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
                mProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                Log.d(TAG, "onResponse: " + responseInfo);
                String accessToken = null;
                openid = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    accessToken = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                getUserInfo(accessToken, openid);
            }
        });

    }

    private void getUserInfo(String access, String openid) {
        StringBuffer sb = new StringBuffer("https://api.weixin.qq.com/sns/userinfo");
        sb.append("?access_token=").append(access);
        sb.append("&openid=").append(openid);

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(sb.toString()).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("fan12", "onFailure: ");
                mProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                Log.d("fan123", "onResponse: " + responseInfo);
                SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("responseInfo", responseInfo);
                edit.commit();
                finish();
                mProgressDialog.dismiss();
            }
        });
    }
}
