// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.function.Supplier;

/**
 * Answers a load from the device's own state: loaded when it has a connected network, an error
 * when not. The answer comes later on the main thread, as a network's would.
 */
final class AdLoader {

    private AdLoader() {
    }

    static void load(Context context, Ad ad, Supplier<AdListener> listeners, Runnable whenLoaded) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = listeners.get();
            if (connected && whenLoaded != null) {
                whenLoaded.run();
            }
            if (listener != null && connected) {
                listener.onAdLoaded(ad);
            } else if (listener != null) {
                listener.onError(ad, new AdError("No network connection"));
            }
        });
    }

    /** The placeholder that shows where an ad would: a grey box saying "Ad". */
    static View placeholder(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
