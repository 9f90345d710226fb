// Stand-in for the store's task executors: a runs its work on the main thread, later.
package e.e.b.c.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
