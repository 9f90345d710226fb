// Stand-in for the store's update options: c(type) for an update of that type (0 flexible).
package e.e.b.c.a.a;

public class c_2 {
    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
