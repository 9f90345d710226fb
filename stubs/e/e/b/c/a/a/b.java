// Stand-in for the store's in-app update manager (the store is not rebuilt). The store offers the
// versionCode that the system property "store.versionCode" gives (none by default: no update); an
// update is available when that is above the installed versionCode. Starting the flow downloads it
// (status 11 to the listeners), and a() installs it (status 4).
package e.e.b.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.InstallState;

import e.e.b.c.a.h.o;

import java.util.ArrayList;
import java.util.List;

public class b {
    private final List<e.e.b.c.a.d.b> listeners = new ArrayList<>();
    private long installedVersion;
    private boolean downloaded;

    public b(Context context) {
        try {
            installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private long offeredVersion() {
        return Long.getLong("store.versionCode", 0L);
    }

    /**
     * The update info, as the store answers it now.
     */
    public o<a> b() {
        return new o<>(new a(offeredVersion() > installedVersion ? 2 : 1, downloaded ? 11 : 0));
    }

    public void c(e.e.b.c.a.d.b listener) {
        listeners.add(listener);
    }

    public void e(e.e.b.c.a.d.b listener) {
        listeners.remove(listener);
    }

    public void d(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (info.j(c_2.c(type)) == null) {
            throw new IntentSender.SendIntentException("The update cannot be started.");
        }
        downloaded = true;
        notifyListeners(11);
    }

    /**
     * Completes the update: the downloaded version is installed.
     */
    public void a() {
        if (downloaded) {
            downloaded = false;
            installedVersion = offeredVersion();
            notifyListeners(4);
        }
    }

    private void notifyListeners(int status) {
        for (e.e.b.c.a.d.b listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }
}
