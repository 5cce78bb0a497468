/*
 * Reads device facts (IMEI, OAID, system version, brand, model), keeps an install UUID, and reads
 * text assets such as llwconfig.json and gameconfig.json.
 */
package com.brivonex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AppUtils {

    private static String TAG = "AppUtils";
    /* The install UUID is the one commonlib keeps for its login. */
    private static String SPNAME = "commonlib";
    private static String SPUUID = "uuid";

    private static AppUtils _instance;

    public static AppUtils getInstance() {
        if (_instance == null) {
            _instance = new AppUtils();
        }
        return _instance;
    }

    /**
     * Gives "" when the IMEI cannot be read, for example without the phone-state permission.
     */
    public String getImei(Context context) {
        String imei = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getImei();
        } catch (Exception e) {
            LogUtil.d(TAG, "getImei: " + e);
        }
        return imei == null ? "" : imei;
    }

    /**
     * This build holds no OAID provider, so there is none to give.
     */
    public String getOAID() {
        return "";
    }

    /* 读取本地保存的 uuid，没有则生成并保存 */
    public String getUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(SPUUID, "");
        if (uuid.length() <= 0) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(SPUUID, uuid).commit();
        }
        return uuid;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The text of an asset; "" when it cannot be read.
     */
    public String getOriginalFundData(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e(TAG, "getOriginalFundData " + fileName + ": " + e);
            return "";
        }
    }
}
