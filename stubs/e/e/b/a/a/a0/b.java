// Stand-in for the interstitial's load callback: a on a failed load, b with the loaded ad.
package e.e.b.a.a.a0;

import e.e.b.a.a.l;

public abstract class b {
    public void a(l error) {
    }

    public void b(Object ad) {
    }
}
