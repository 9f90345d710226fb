/*
 * Runs scroll and zoom motion for a PDFView. fling hands a start point, a velocity and bounds to
 * an OverScroller. The three animate methods each drive a 400 ms decelerating ValueAnimator whose
 * listener writes every animated value back into the view. Each start cancels the running animator
 * and stops any fling first, so only one motion is active at a time. On end or cancel the
 * listeners call q on the view and hide the scroll handle; the zoom listener also calls s, but
 * only on a normal end.
 */
package app.pdf.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import app.pdf.scroll.handle.ScrollHandle;

import com.github.barteksc.pdfviewer.PDFView;

public class ScrollAnimator {
   public PDFView pdfView;

    public OverScroller scroller;
    public ValueAnimator animator;
    public boolean flinging = false;
    public boolean animating = false;

    public ScrollAnimator(PDFView pdfView){
        this.pdfView = pdfView;

        scroller = new OverScroller(pdfView.getContext());
    }

    /**
     * cancelAnimation clears flinging through stopFling, so flinging must be set to true after
     * that call, not before.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                      int minY, int maxY){
        cancelAnimation();

        flinging = true;
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public void animateHorizontal(float x, float finalX){
        cancelAnimation();
        animator = ValueAnimator.ofFloat(x, finalX);
        HorizontalScrollListener scrollListener = new HorizontalScrollListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(scrollListener);
        // The same listener is added for updates and for lifecycle events, so each frame moves the
        // view and an end or cancel runs the cleanup.
        animator.addListener(scrollListener);
        animator.setDuration(400L);
        animator.start();
    }

    public void animateVertical(float y, float finalY){
        cancelAnimation();
        animator = ValueAnimator.ofFloat(y, finalY);
        VerticalScrollListener scrollListener = new VerticalScrollListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(scrollListener);
        animator.addListener(scrollListener);
        animator.setDuration(400L);
        animator.start();
    }

    /**
     * centerX and centerY are captured once in the listener, so every frame zooms about the same
     * pivot.
     */
    public void animateZoomAt(float centerX, float centerY, float zoom, float finalZoom){
        cancelAnimation();

        animator = ValueAnimator.ofFloat(zoom, finalZoom);
        animator.setInterpolator(new DecelerateInterpolator());

        ZoomListener zoomListener = new ZoomListener(centerX, centerY);
        animator.addUpdateListener(zoomListener);
        animator.addListener(zoomListener);
        animator.setDuration(400L);
        animator.start();
    }

    /**
     * Cancelling a started ValueAnimator reports cancel and then end to its listeners, so q and
     * hideHandle can run twice before this returns. Setting the field to null keeps a later call
     * from cancelling the same animator again.
     */
    public void cancelAnimation(){
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        stopFling();
    }

    public void stopFling(){
        this.flinging = false;
        // forceFinished(true) halts the scroller where it is instead of letting it run on to its
        // final position.
        scroller.forceFinished(true);
    }

    public class HorizontalScrollListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        public HorizontalScrollListener() {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            pdfView.q();
            animating = false;
            hideHandle(ScrollAnimator.this);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            pdfView.q();
            animating = false;
            hideHandle(ScrollAnimator.this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Only x is animated; y is read again from the view on each frame, so it follows any
            // other change made in the meantime.
            float offsetX = (Float) valueAnimator.getAnimatedValue();
            pdfView.r(offsetX, pdfView.getCurrentYOffset(), true);
            pdfView.p();
        }
    }

    public class VerticalScrollListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        public VerticalScrollListener() {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            pdfView.q();
            animating = false;
            hideHandle(ScrollAnimator.this);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            pdfView.q();
            animating = false;
            hideHandle(ScrollAnimator.this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Mirror of the horizontal case: x is read again on each frame while y takes the
            // animated value.
            float offsetY = (Float) valueAnimator.getAnimatedValue();
            pdfView.r(pdfView.getCurrentXOffset(), offsetY, true);
            pdfView.p();
        }
    }

    /**
     * Implements the full AnimatorListener rather than extending the adapter, which is why the
     * repeat and start callbacks are present but empty.
     */
    public class ZoomListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        public final float pivotX;
        public final float pivotY;

        public ZoomListener(float x, float y) {
            pivotX = x;
            pivotY = y;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            pdfView.q();
            hideHandle(ScrollAnimator.this);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            pdfView.q();
            pdfView.s();
            hideHandle(ScrollAnimator.this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float zoom = (Float) valueAnimator.getAnimatedValue();
            pdfView.x(zoom, new PointF(pivotX, pivotY));
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }

    /**
     * Static and given the outer instance so that all three listeners can share it; nothing
     * happens when the view has no scroll handle.
     */
    public static void hideHandle(ScrollAnimator scrollAnimator) {
        if (scrollAnimator.pdfView.getScrollHandle() != null) {
            ((ScrollHandle) scrollAnimator.pdfView.getScrollHandle()).hide();
        }
    }
}
