// Stand-in for the store's install state: c() the install status (11 downloaded, 4 installed).
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int c() {
        return status;
    }
}
