// Stand-in for the store task's success listener.
package e.e.b.c.a.h;

public interface b<T> {
    void a(T result);
}
