// Stand-in for the ad service's load error.
package e.e.b.a.a;

public class l extends a {
    public l(int code, String message) {
        super(code, message);
    }
}
