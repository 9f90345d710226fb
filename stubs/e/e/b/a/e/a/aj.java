// Stand-in for the ad service's rewarded-ad loader: a_4 its service, b its context.
package e.e.b.a.e.a;

import android.content.Context;

public class aj {
    public final ri a_4;
    public final Context b;

    public aj(Context context, String adUnit) {
        this.b = context;
        this.a_4 = new ri(context);
    }
}
