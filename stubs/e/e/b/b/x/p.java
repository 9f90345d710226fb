// Stand-in for the Material snackbar manager: one snackbar shows at a time, the next waits, and a
// shown one with a timed duration is dismissed when its time runs out.
package e.e.b.b.x;

import android.os.Handler;
import android.os.Looper;

public class p {
    private static p shared;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        synchronized (this.a) {
            c_2 record = (c_2) message.obj;
            if (record == this.c || record == this.d) {
                a(record, 2);
            }
        }
        return true;
    });
    public c_2 c;
    public c_2 d;

    public static p b() {
        if (shared == null) {
            shared = new p();
        }
        return shared;
    }

    public boolean c(b callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b callback) {
        return d != null && d.a == callback;
    }

    /**
     * Schedules the record's dismissal after its duration: -1 short, 0 long, -2 never, else the
     * duration in milliseconds.
     */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int delay = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(b.obtainMessage(0, record), delay);
    }

    /**
     * Dismisses the record's snackbar with the event; when it was the current one, the next shows.
     */
    public boolean a(c_2 record, int event) {
        if (record.a == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        record.a.b(event);
        if (record == c) {
            c = null;
            h();
        } else if (record == d) {
            d = null;
        }
        return true;
    }

    /**
     * Shows the next snackbar, if one waits.
     */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.a();
            g(c);
        }
    }

    /**
     * How the manager shows (a) and dismisses (b) a snackbar.
     */
    public interface b {
        void a();

        void b(int event);
    }

    public static class c_2 {
        public final b a;
        public int b;

        public c_2(int duration, b callback) {
            this.b = duration;
            this.a = callback;
        }
    }
}
