// Stand-in for the PDF viewer (a renderer, not rebuilt): it draws nothing, but opens the named
// asset as the viewer does, after a() returns, on the main looper (a missing asset, or one that
// isn't a PDF, is logged as a load error and nothing is loaded; until a load ends getPageCount() is
// 0), keeps what it was configured with (asset, pages, default page, night mode, tap listener,
// scroll handle), answers taps and moves, zooms and pages by offset as ScrollAnimator drives it.
// One page is as tall as the view at zoom 1.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends View {
    public String asset;
    public int[] pages = new int[0];
    public boolean nightMode;
    private int currentPage;
    private float xOffset;
    private float yOffset;
    private float zoom = 1f;
    private e.d.a.a.j.j tapListener;
    private e.d.a.a.l.a scrollHandle;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A configurator for the named asset; a() loads it into this view.
     */
    public b m(String assetName) {
        return new b(assetName);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pages.length;
    }

    public float getCurrentXOffset() {
        return xOffset;
    }

    public float getCurrentYOffset() {
        return yOffset;
    }

    public e.d.a.a.l.a getScrollHandle() {
        return scrollHandle;
    }

    /**
     * Moves to the offsets; moveHandle shows the scroll handle.
     */
    public void r(float x, float y, boolean moveHandle) {
        xOffset = x;
        yOffset = y;
        if (moveHandle && scrollHandle != null) {
            scrollHandle.setVisibility(VISIBLE);
        }
        invalidate();
    }

    /**
     * Sets the current page from the vertical offset.
     */
    public void p() {
        float pageHeight = getHeight() * zoom;
        if (pageHeight > 0 && pages.length > 0) {
            currentPage = Math.max(0, Math.min(pages.length - 1, (int) (-yOffset / pageHeight)));
        }
    }

    /**
     * Loads the pages in sight; with nothing to render, it only asks for a redraw.
     */
    public void q() {
        invalidate();
    }

    /**
     * Snaps the vertical offset to the start of the current page.
     */
    public void s() {
        r(xOffset, -currentPage * getHeight() * zoom, false);
    }

    /**
     * Zooms to the level, keeping the pivot point where it is on screen.
     */
    public void x(float newZoom, PointF pivot) {
        float ratio = newZoom / zoom;
        zoom = newZoom;
        r(xOffset * ratio + pivot.x * (1 - ratio), yOffset * ratio + pivot.y * (1 - ratio), false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && tapListener != null) {
            tapListener.a(event);
        }
        return true;
    }

    /**
     * What to load: b the page indexes, c swipe enabled, d the tap listener, f the default page,
     * g the password, h the scroll handle, k night mode.
     */
    public class b {
        public int[] b;
        public boolean c;
        public e.d.a.a.j.j d;
        public int f;
        public String g;
        public e.d.a.a.l.a h;
        public boolean k;
        private final String assetName;

        b(String assetName) {
            this.assetName = assetName;
        }

        public void a() {
            asset = null;
            pages = new int[0];
            new Handler(Looper.getMainLooper()).post(this::load);
        }

        private void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                byte[] head = new byte[5];
                if (in.read(head) != 5 || !"%PDF-".equals(new String(head, StandardCharsets.US_ASCII))) {
                    throw new IOException(assetName + " is not a PDF");
                }
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
                invalidate();
                return;
            }
            asset = assetName;
            pages = b == null ? new int[0] : b;
            nightMode = k;
            tapListener = d;
            scrollHandle = h;
            currentPage = f;
            xOffset = 0;
            yOffset = -f * getHeight();
            zoom = 1f;
            invalidate();
        }
    }
}
