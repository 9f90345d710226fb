// Stand-in for the ad service's request, made from its builder.
package e.e.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class j1 {
    public final List<String> testDevices;

    public j1(i1 builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
