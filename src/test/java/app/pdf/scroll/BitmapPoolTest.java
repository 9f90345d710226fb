/*
 * Drives BitmapPool.trim with queues filled directly through the pool's activeQueue and
 * inactiveQueue fields, then checks which CachedBitmap entries were recycled and dropped, and that
 * findEqual looks an entry up by page. Robolectric lets Bitmap.createBitmap and isRecycled run on
 * the JVM.
 */
package app.pdf.scroll;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import app.pdf.scroll.cache.CachedBitmap;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapPoolTest {
    private final BitmapPool pool = new BitmapPool();

    /**
     * Returns entries in ascending page order, but the queue receives them from the highest page
     * down, because the loop counts down and addFirst keeps the list ascending. For example, from
     * 0 to 3 queues pages 2, 1, 0 and returns [0, 1, 2].
     */
    private List<CachedBitmap> add(Queue<CachedBitmap> q, int from, int to) {
        LinkedList<CachedBitmap> l = new LinkedList<>();
        for (int p = to - 1; p >= from; p--) {
            l.addFirst(new CachedBitmap(p, Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)));
            q.add(l.getFirst());
        }
        return l;
    }

    /** Inactive bitmaps go first, lowest page first, until 119 are held. */
    @Test
    public void trimRecyclesInactiveFirst() {
        // There are 110 + 15 = 125 entries, so getting down to 119 recycles 6, here the inactive
        // pages 200 to 205.
        List<CachedBitmap> act = add(pool.activeQueue, 0, 110), ina = add(pool.inactiveQueue, 200, 215);
        pool.trim();
        for (int i = 0; i < 15; i++) {
            assertEquals(i < 6, ina.get(i).bitmap.isRecycled());
            assertEquals(i >= 6, pool.inactiveQueue.contains(ina.get(i)));
        }
        for (CachedBitmap c : act) assertFalse(c.bitmap.isRecycled());
    }

    /** With inactive ones gone, lowest active pages go; findEqual matches by page. */
    @Test
    public void trimActiveAndFindEqual() {
        // There are 122 + 2 = 124 entries: both inactive pages go, then active pages 0, 1 and 2,
        // which leaves 119.
        List<CachedBitmap> act = add(pool.activeQueue, 0, 122), ina = add(pool.inactiveQueue, 200, 202);
        pool.trim();
        assertTrue(pool.inactiveQueue.isEmpty() && ina.get(1).bitmap.isRecycled());
        for (int i = 0; i < 122; i++) assertEquals(i < 3, act.get(i).bitmap.isRecycled());
        // A second trim at 119 removes nothing.
        pool.trim();
        assertEquals(119, pool.activeQueue.size());
        // CachedBitmap.equals compares only page, so a probe with a null bitmap finds the held
        // entry; page 1 was trimmed, so its probe gives null.
        assertSame(act.get(50), BitmapPool.findEqual(pool.activeQueue, new CachedBitmap(50, null)));
        assertNull(BitmapPool.findEqual(pool.activeQueue, new CachedBitmap(1, null)));
    }
}
