// Stand-in for the ad service's rewarded-ad loader service (not rebuilt): a load answers as
// e.e.b.a.a.x.a.answerLoad says, with a rewarded ad or a load error.
package e.e.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import e.e.b.a.a.f0.b;

public class ri {
    private final Context context;

    public ri(Context context) {
        this.context = context;
    }

    public void x0(j1 request, dj answer) throws RemoteException {
        e.e.b.a.a.x.a.answerLoad(context, error -> {
            if (error == null) {
                answer.callback.b(new b());
            } else {
                answer.callback.a(error);
            }
        });
    }
}
