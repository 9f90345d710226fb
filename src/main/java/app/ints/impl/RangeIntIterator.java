/*
 * Counts upward from start to endInclusive. The last value comes from the else branch, which
 * clears stillSearching instead of incrementing, so the range 3..5 yields 3, 4, 5 and an end of
 * Integer.MAX_VALUE never overflows next.
 */
package app.ints.impl;

import app.ints.iter.IntIterator;

public class RangeIntIterator extends IntIterator {

    public final int endInclusive;
    public int next;
    public boolean stillSearching;

    public RangeIntIterator(int start, int endInclusive){
        this.endInclusive = endInclusive;
        this.next = start;
        this.stillSearching = next <= endInclusive;
    }

    @Override
    public int nextInt() {
        if (next < endInclusive) {
            int value = next;
            next = value + 1;
            return value;
        } else {
            stillSearching = false;
            return endInclusive;
        }
    }

    @Override
    public boolean hasNext() {
        return stillSearching;
    }
}
