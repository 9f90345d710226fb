// Stand-in for the ad service's request, made from its builder.
package e.e.b.a.e.a;

public class j1 {
    public j1(i1 builder) {
    }
}
