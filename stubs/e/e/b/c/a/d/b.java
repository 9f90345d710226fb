// Stand-in for the store's install-state listener; a is given each InstallState.
package e.e.b.c.a.d;

public interface b {
    void a(Object state);
}
