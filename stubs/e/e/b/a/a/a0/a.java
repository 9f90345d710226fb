// Stand-in for the ad service's interstitial ad (the service is not rebuilt): a load answers as
// e.e.b.a.a.x.a.answerLoad says; showing reports shown, then dismissed.
package e.e.b.a.a.a0;

import android.app.Activity;
import android.content.Context;

import e.e.b.a.a.f_2;
import e.e.b.a.a.k;

public class a {
    private k callback;

    public static void a(Context context, String adUnit, f_2 request, b loadCallback) {
        e.e.b.a.a.x.a.answerLoad(context, error -> {
            if (error == null) {
                loadCallback.b(new a());
            } else {
                loadCallback.a(error);
            }
        });
    }

    public void b(k callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
