// Stand-in for the PDF viewer's tap listener.
package e.d.a.a.j;

import android.view.MotionEvent;

public interface j {
    boolean a(MotionEvent event);
}
