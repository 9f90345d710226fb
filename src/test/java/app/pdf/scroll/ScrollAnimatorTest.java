/*
 * Runs ScrollAnimator against a PDFView laid out at 100 by 200 pixels, with the main looper and
 * the Choreographer stepped by hand so each animation can be sampled halfway and at its end. The
 * tests check offsets, the current page and the handle's visibility after vertical, horizontal and
 * zoom moves, and that a new move, a fling or cancelAnimation stops what was running.
 */
package app.pdf.scroll;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.github.barteksc.pdfviewer.PDFView;
import e.d.a.a.l.a;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ScrollAnimatorTest {
    private final PDFView v = new PDFView(RuntimeEnvironment.getApplication(), null);
    private final a handle = new a(RuntimeEnvironment.getApplication());
    private final ScrollAnimator anim = new ScrollAnimator(v);

    @Before
    public void setUp() {
        // With the Choreographer paused and a 1 ms frame delay, frames run only while the looper
        // is idled, so the idle calls below decide how far an animation has gone.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        v.layout(0, 0, 100, 200);
        PDFView.b b = v.m("chapters.pdf");
        b.b = new int[5];
        b.h = handle;
        b.f = 1;
        b.a();
    }

    /**
     * Idles in two steps: a short one that runs the first frame, then the span to be sampled.
     */
    private void idle(long first, long then) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(first));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(then));
    }

    /** Animated Y, then X, move the view over 400 ms; pages follow; the handle hides. */
    @Test
    public void animateVerticalAndHorizontal() {
        anim.animateVertical(-200, -650);
        idle(1, 200);
        // After 200 of 400 ms the view has covered 337.5 of the 450 pixels, three quarters of the
        // way. That is 1 - (1 - t)^2 at t = 0.5, not the linear midpoint -425.
        assertEquals(-537.5, v.getCurrentYOffset(), 0.01);
        assertEquals(2, v.getCurrentPage());
        assertEquals(VISIBLE, handle.getVisibility());
        idle(0, 200);
        assertEquals(-650, v.getCurrentYOffset(), 0);
        assertEquals(3, v.getCurrentPage());
        // The handle is hidden only once the move has finished.
        assertEquals(INVISIBLE, handle.getVisibility());
        anim.animateHorizontal(0, -30);
        idle(1, 400);
        // A horizontal move leaves Y where it was.
        assertEquals(-30, v.getCurrentXOffset(), 0);
        assertEquals(-650, v.getCurrentYOffset(), 0);
    }

    /** Zoom about a point, then snap to the page. */
    @Test
    public void animateZoomAt() {
        anim.animateZoomAt(50, 100, 1, 2);
        idle(1, 200);
        // Halfway, the zoom has eased to 1.75 and the point (50, 100) stays fixed: X = 50 - 50 *
        // 1.75 = -37.5, and Y = 100 - 300 * 1.75 = -425.
        assertEquals(-37.5, v.getCurrentXOffset(), 0.01);
        assertEquals(-425, v.getCurrentYOffset(), 0.01);
        idle(0, 200);
        assertEquals(-50, v.getCurrentXOffset(), 0.01);
        // At zoom 2 the fixed-point rule would give 50 - 50 * 2 = -50 for X but -500 for Y; Y ends
        // at -400 because of the snap.
        assertEquals(-400, v.getCurrentYOffset(), 0);
        assertEquals(INVISIBLE, handle.getVisibility());
    }

    /** A new move cancels the last; fling flags and cancelAnimation stops it. */
    @Test
    public void cancelAndFling() {
        anim.animateVertical(-200, -650);
        idle(1, 200);
        // The horizontal move starts at the vertical move's halfway point and cancels it, so Y
        // stays at -537.5 while X runs to its end.
        anim.animateHorizontal(0, -30);
        idle(1, 400);
        assertEquals(-537.5, v.getCurrentYOffset(), 0.01);
        assertEquals(-30, v.getCurrentXOffset(), 0);
        anim.animateVertical(-537.5f, 0);
        // The fling replaces the vertical move started just before it, so Y does not move toward 0
        // during the next 400 ms.
        anim.fling(0, 0, 0, -1000, 0, 0, -1000, 0);
        assertTrue(anim.flinging && !anim.scroller.isFinished());
        idle(1, 400);
        assertEquals(-537.5, v.getCurrentYOffset(), 0.01);
        // cancelAnimation clears the flag and leaves the scroller finished.
        anim.cancelAnimation();
        assertFalse(anim.flinging || !anim.scroller.isFinished());
    }
}
