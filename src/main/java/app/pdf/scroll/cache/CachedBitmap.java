package app.pdf.scroll.cache;

import android.graphics.Bitmap;

/**
 * A rendered page held by BitmapPool. Two entries are equal when they hold the same page.
 */
public class CachedBitmap {
    public final int page;
    public final Bitmap bitmap;

    public CachedBitmap(int page, Bitmap bitmap) {
        this.page = page;
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CachedBitmap && ((CachedBitmap) other).page == page;
    }

    @Override
    public int hashCode() {
        return page;
    }
}
