// Stand-in for the Material theme helpers and the shared holder of the in-app update component.
package e.e.b.b;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class a {
    /**
     * The shared in-app update component, made once by MainActivity.onStart.
     */
    public static e.e.b.c.a.a.u a_4;

    /**
     * The colour that the theme attribute resolves to, or fallback when it resolves to none.
     */
    public static int A(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    /**
     * The colour that the theme attribute resolves to in the view's context.
     */
    public static int B(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the attribute " + view.getResources().getResourceName(attr));
        }
        return value.data;
    }

    public static <T> void I(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
