// Stand-in for the rewarded ad's load callback: a on a failed load, b with the loaded ad.
package e.e.b.a.a.f0;

import e.e.b.a.a.l;

public abstract class c_2 {
    public void a(l error) {
    }

    public void b(b ad) {
    }
}
