// Stand-in for the image loader's request: it decodes a drawable resource, resizes it (centre-cropped
// about the crop gravity when asked) to the size given or, with c (fit), to the view's size, and
// puts it into the ImageView at once.
package e.j.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.ImageView;

public class x {
    public final a b = new a();
    public boolean c;
    private final int resourceId;

    x(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Loads the image into the view, then runs the callback when there is one.
     */
    public void a(ImageView view, Runnable callback) {
        Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), resourceId);
        int width = c ? view.getWidth() : b.width;
        int height = c ? view.getHeight() : b.height;
        if (bitmap != null && width > 0 && height > 0) {
            Rect source = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (b.e) {
                float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
                Gravity.apply(b.f, Math.min(source.width(), Math.round(width / scale)),
                        Math.min(source.height(), Math.round(height / scale)), new Rect(source), source);
            }
            bitmap = Bitmap.createScaledBitmap(
                    Bitmap.createBitmap(bitmap, source.left, source.top, source.width(), source.height()),
                    width, height, true);
        }
        view.setImageBitmap(bitmap);
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * How the request resizes: a(width, height) the target size, e centre crop, f its gravity.
     */
    public static class a {
        public boolean e;
        public int f = Gravity.CENTER;
        int width;
        int height;

        public a a(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }
}
