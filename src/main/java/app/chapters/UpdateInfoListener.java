/*
 * Handles an updateInfo result in a() along one of three paths, checked in order. If o() is 2 and
 * j(...) with c(0) is non-null, it calls appUpdateManager.d(updateInfo, 0, activity, 11).
 * Otherwise, if l() is 11, it calls showUpdateSnackbar. Otherwise it logs an error.
 */
package app.chapters;

import android.content.IntentSender;
import android.util.Log;

import in.privatix.up.ncertmaths12h.MainActivity;

import java.util.Objects;

public final class UpdateInfoListener implements e.e.b.c.a.h.b<e.e.b.c.a.a.a> {
    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.e.b.c.a.a.a updateInfo) {
        Objects.requireNonNull(activity);
        if (updateInfo.o() == 2 && updateInfo.j(e.e.b.c.a.a.c_2.c(0)) != null) {
            try {
                activity.appUpdateManager.d(updateInfo, 0, activity, 11);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (updateInfo.l() == 11) {
            activity.showUpdateSnackbar();
        } else {
            Log.e("Oscillator", "checkForAppUpdateAvailability: something else");
        }
    }
}
