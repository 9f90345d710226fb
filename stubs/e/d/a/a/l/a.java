// Stand-in for the PDF viewer's default scroll handle: it shows while the document moves and
// hides when told.
package e.d.a.a.l;

import android.content.Context;
import android.view.View;

import app.pdf.scroll.handle.ScrollHandle;

public class a extends View implements ScrollHandle {
    public a(Context context) {
        super(context);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }
}
