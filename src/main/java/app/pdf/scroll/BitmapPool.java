/*
 * Keeps cached page bitmaps in an active and an inactive priority queue, both ordered by page
 * number and guarded by lock, and trims them to a fixed ceiling.
 */
package app.pdf.scroll;

import app.pdf.scroll.cache.CachedBitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class BitmapPool {
    private final static int MAX_NUMBER_OF_BITMAPS_ALLOWED = 120;

    public final Object lock = new Object();
    public final PriorityComparator comparator = new PriorityComparator();

    public final PriorityQueue<CachedBitmap> activeQueue = new PriorityQueue<>(MAX_NUMBER_OF_BITMAPS_ALLOWED, comparator);
    public final PriorityQueue<CachedBitmap> inactiveQueue = new PriorityQueue<>(MAX_NUMBER_OF_BITMAPS_ALLOWED, comparator);

    public final List<CachedBitmap> allBitmaps = new ArrayList<>();

    /**
     * Removes and recycles bitmaps until fewer than 120 remain across both queues. It takes the
     * lowest pages from the inactive queue first and turns to the active queue only once the
     * inactive one is empty. With 70 active and 50 inactive, exactly one inactive bitmap goes.
     */
    public final void trim(){
        synchronized (lock) {
            while (activeQueue.size() + inactiveQueue.size() >= MAX_NUMBER_OF_BITMAPS_ALLOWED){
                if (!inactiveQueue.isEmpty()) {
                    CachedBitmap cachedBitmap = inactiveQueue.poll();
                    cachedBitmap.bitmap.recycle();
                } else {
                    break;
                }
            }
            while (activeQueue.size() + inactiveQueue.size() >= MAX_NUMBER_OF_BITMAPS_ALLOWED) {
                if (!activeQueue.isEmpty()) {
                    CachedBitmap cachedBitmap = activeQueue.poll();
                    cachedBitmap.bitmap.recycle();
                } else {
                    break;
                }
            }
        }
    }

    public class PriorityComparator implements Comparator<CachedBitmap> {
        @Override
        public int compare(CachedBitmap x, CachedBitmap y) {
            // Orders by page alone, so two bitmaps of the same page compare as equal and poll
            // returns the lowest page first.
            return x.page == y.page ? 0 : (x.page > y.page ? 1 : -1);
        }
    }

    /**
     * Scans the queue one by one using equals and returns null when nothing matches.
     */
    public static CachedBitmap findEqual(PriorityQueue<CachedBitmap> queue, CachedBitmap equal){
        for (CachedBitmap c : queue){
            if (c.equals(equal)){
                return c;
            }
        }
        return null;
    }
}
