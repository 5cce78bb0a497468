/*
 * Stand-in for the MiMo ad SDK (an ad service, not rebuilt): its ads fill whenever the device is
 * online, and a shown ad is a plain coloured box with a word on it. A full-screen ad shows as a
 * dialog that plays to its end on the next turn of the main loop and closes.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class AdPlaceholder {

    public static MMAdError loadError(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new MMAdError(MMAdError.NO_NETWORK, "no network");
        }
        return null;
    }

    public static View view(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setMinHeight(90);
        return view;
    }

    /**
     * Shows the ad over the activity and runs onEnd once it has played and closed.
     */
    public static void play(Activity activity, String word, int color, final Runnable onEnd) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view(activity, word, color));
        dialog.show();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                onEnd.run();
            }
        });
    }
}
