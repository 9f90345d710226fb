// Stand-in for the ad service's request builder: d holds the test-device ids.
package e.e.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class i1 {
    public final List<String> d = new ArrayList<>();
}
