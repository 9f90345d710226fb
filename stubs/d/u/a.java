// Stand-in for the start-up and event-report hook that the activities and StringHelper call: it
// keeps the application context and logs the events it is given.
package d.u;

import android.content.Context;
import android.util.Log;

public class a {
    private static final a shared = new a();
    private Context context;

    /**
     * Start-up hook: keeps the application context.
     */
    public static void r(Context context) {
        shared.context = context.getApplicationContext();
    }

    public static a f() {
        return shared;
    }

    public a q() {
        return this;
    }

    public void c() {
        Log.d("d.u.a", "ready, context " + context);
    }

    public a l() {
        return this;
    }

    public void e(int first, int second, String name, boolean flag) {
        Log.i("d.u.a", "event " + first + " " + second + " " + name + " " + flag);
    }
}
