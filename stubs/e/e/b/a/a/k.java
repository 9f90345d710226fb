// Stand-in for the ad service's full-screen callback: a dismissed, b failed to show, c shown.
package e.e.b.a.a;

public abstract class k {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
