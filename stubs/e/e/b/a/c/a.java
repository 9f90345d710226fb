// Stand-in for the ad service's object wrapper, read from a binder by a_2.K0.
package e.e.b.a.c;

import android.os.IBinder;

public class a {
    public final IBinder binder;

    public a(IBinder binder) {
        this.binder = binder;
    }

    public static class a_2 {
        public static a K0(IBinder binder) {
            return binder == null ? null : new a(binder);
        }
    }
}
