// Stand-in for the converter that readies a request for the ad service; the request goes on as
// it is.
package e.e.b.a.e.a;

import android.content.Context;

public class fr2 {
    public static final fr2 a = new fr2();

    public j1 a(Context context, j1 request) {
        return request;
    }
}
