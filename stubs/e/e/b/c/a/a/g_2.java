// Stand-in for the store's in-app update module: it holds the context.
package e.e.b.c.a.a;

import android.content.Context;

public class g_2 {
    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }
}
