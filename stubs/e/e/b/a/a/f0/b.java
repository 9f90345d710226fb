// Stand-in for the ad service's rewarded ad: showing reports shown, then the reward, then
// dismissed.
package e.e.b.a.a.f0;

import android.app.Activity;

import e.e.b.a.a.k;
import e.e.b.a.a.o;

public class b {
    private k callback;

    public void a(k callback) {
        this.callback = callback;
    }

    public void b(Activity activity, o rewardListener) {
        if (callback != null) {
            callback.c();
        }
        rewardListener.a();
        if (callback != null) {
            callback.a();
        }
    }
}
