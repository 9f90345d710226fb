// Stand-in for the ad service's banner listener: c on a failed load, f on a loaded banner.
package e.e.b.a.a;

public abstract class c_2 {
    public void c(l error) {
    }

    public void f() {
    }
}
