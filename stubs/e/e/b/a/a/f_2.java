// Stand-in for the ad service's request and its builder.
package e.e.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
