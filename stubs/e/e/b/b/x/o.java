// Stand-in for the snackbar action's click listener: it runs the action, then dismisses the
// snackbar through the snackbar manager.
package e.e.b.b.x;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class o implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public o(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        p manager = p.b();
        synchronized (manager.a) {
            if (manager.c(snackbar.n)) {
                manager.a(manager.c, 1);
            }
        }
    }
}
