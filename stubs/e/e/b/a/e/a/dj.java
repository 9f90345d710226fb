// Stand-in for the bridge that hands the ad service's answer to a rewarded ad's load callback.
package e.e.b.a.e.a;

import e.e.b.a.a.f0.c_2;

public class dj {
    public final c_2 callback;

    public dj(c_2 callback, aj loader) {
        this.callback = callback;
    }
}
