/*
 * Click listener that calls a() on the given MainActivity's appUpdateManager when tapped, and does
 * nothing while that manager is null.
 */
package app.chapters;

import android.view.View;

import in.privatix.up.ncertmaths12h.MainActivity;

public final class InstallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.appUpdateManager != null) {
            activity.appUpdateManager.a();
        }
    }
}
