// Stand-in for the store's in-app update component: f gives its one update manager.
package e.e.b.c.a.a;

public class u {
    public final Provider f;

    public u(g_2 module) {
        b manager = new b(module.context);
        this.f = () -> manager;
    }

    public interface Provider {
        b a();
    }
}
