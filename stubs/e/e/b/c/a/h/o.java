// Stand-in for the store's task, here one whose result is known when it is made; b hands it to
// the listener through the executor.
package e.e.b.c.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    private final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> b(Executor executor, b<? super T> listener) {
        executor.execute(() -> listener.a(result));
        return this;
    }
}
