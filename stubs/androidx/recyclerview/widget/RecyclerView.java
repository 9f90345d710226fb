// Stand-in for the RecyclerView that StringHelper.appendViewInfo describes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * A text that describes this view, for error messages.
     */
    public String A() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
