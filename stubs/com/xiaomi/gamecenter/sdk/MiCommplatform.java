/*
 * Stand-in for the Xiaomi game center SDK (a sign-in service, not rebuilt). Sign-in answers on the
 * main thread: with no network it fails with NETWORK_ERROR, otherwise it succeeds with this
 * install's account (a uid made once and kept) and a new session. The exit prompt is a plain
 * dialog whose exit button answers EXIT.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.Random;
import java.util.UUID;

public class MiCommplatform {
    public static final int LOGIN_SUCCESS = 0;
    public static final int NETWORK_ERROR = -18008;
    public static final int EXIT = 10001;

    private static MiCommplatform _instance;

    public static MiCommplatform getInstance() {
        if (_instance == null) {
            _instance = new MiCommplatform();
        }
        return _instance;
    }

    /* Nothing in this stand-in waits for the user's consent. */
    public void onUserAgreed(Activity activity) {
    }

    public void miLogin(final Activity activity, final OnLoginProcessListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = cm.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    listener.finishLoginProcess(NETWORK_ERROR, null);
                    return;
                }
                SharedPreferences sp = activity.getSharedPreferences("mi_account", Context.MODE_PRIVATE);
                String uid = sp.getString("uid", "");
                if (uid.isEmpty()) {
                    uid = String.valueOf(1000000000L + new Random().nextInt(1000000000));
                    sp.edit().putString("uid", uid).commit();
                }
                String nikename = "player" + uid.substring(uid.length() - 4);
                listener.finishLoginProcess(LOGIN_SUCCESS, new MiAccountInfo(uid, UUID.randomUUID().toString(), nikename));
            }
        });
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(EXIT);
                    }
                })
                .setNegativeButton("Stay", null)
                .show();
    }
}
