// Stand-in for the ad service's utility class: null checks, logging, and how every ad load is
// answered: later, on the main looper, as a network answer would be; with success while the device
// has a network connection, with a load error while it has none.
package e.e.b.a.a.x;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import e.e.b.a.a.l;

import java.util.function.Consumer;

public class a {
    public static <T> T e(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void a3(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void G2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    /**
     * Posts the answer to a load: null on success, else the load error.
     */
    public static void answerLoad(Context context, Consumer<l> answer) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() ->
                answer.accept(connected ? null : new l(2, "Network error")));
    }
}
