/*
 * Turns a stream of ints from an IntIterator into an int array. range picks an iterator by
 * comparing its bounds: the shared EMPTY sequence when start is above the end, a one-element array
 * iterator when they are equal, and a counting iterator otherwise. toIntArray drains the iterator
 * into chunks whose total size doubles, then copies them into one array of exactly the right size.
 * The values are read once, so a later call finds the iterator spent.
 */
package app.ints;

import app.ints.iter.IntIterator;
import app.ints.impl.ArrayIntIterator;
import app.ints.impl.RangeIntIterator;

import java.io.Closeable;
import java.util.Arrays;

public final class IntSequence implements Closeable {

    /**
     * Shared by every empty range; its iterator never has a next value and returns 0 if nextInt is
     * called anyway.
     */
    public static final IntSequence EMPTY = new IntSequence(new IntIterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public int nextInt() {
            return 0;
        }
    });

    public final IntIterator range;

    public IntSequence(IntIterator range){
        this.range = range;
    }

    /**
     * Both bounds are included: range(3, 5) yields 3, 4, 5, range(5, 5) yields just 5, and
     * range(6, 5) yields EMPTY.
     */
    public static IntSequence range(int start, int endInclusive){
        if (start > endInclusive){
            return EMPTY;
        } else if (start == endInclusive) {
            return new IntSequence(new ArrayIntIterator(new int[]{
                    start
            }));
        }else {
          return new IntSequence(new RangeIntIterator(start, endInclusive));
        }
    }

    // Collects the values into a chain of growing chunks, then copies them into one array.
    public int[] toIntArray(){
        // Inputs of up to 16 values use only this first chunk; the chunk tables below are created
        // only on the first overflow.
        int[] curBuf = new int[16];
        int MAX_BUFFER_SIZE_POWER = 30;
        int[][] buffers = null;
        long[] priorElementCount = null;
        int curBufPos = 0;
        int idx = 0;
        while (range.hasNext()){
            int v = range.nextInt();
            if (idx == curBuf.length) {
                if (buffers == null) {
                    int INITIAL_BUFFERS_SIZE = 8;
                    buffers = new int[INITIAL_BUFFERS_SIZE][];
                    priorElementCount = new long[INITIAL_BUFFERS_SIZE];
                    buffers[0] = curBuf;
                }

                int nextBufPos = curBufPos + 1;
                // A new chunk is made only when the next slot is past the end of the table or
                // still empty. requiredSize is always bufferSize plus one, and each chunk holds at
                // least 16 values, so the inner loop adds exactly one chunk per overflow.
                if (!(nextBufPos < buffers.length) || buffers[nextBufPos] == null) {
                    long requiredSize = (curBufPos == 0 ? curBuf.length : priorElementCount[curBufPos] + buffers[curBufPos].length) + 1L;
                    long bufferSize = curBufPos == 0 ? curBuf.length : priorElementCount[curBufPos] + buffers[curBufPos].length;
                    if (requiredSize > bufferSize) {
                        int bufPos = nextBufPos;
                        while (requiredSize > bufferSize) {
                            // The chunk table and the count table grow together by doubling, from
                            // 8 to 16 slots, so their indexes stay aligned.
                            if (bufPos >= buffers.length) {
                                int newSize = buffers.length * 2;

                                buffers = Arrays.copyOf(buffers, newSize);
                                priorElementCount = Arrays.copyOf(priorElementCount, newSize);
                            }

                            // Chunk sizes run 16, 16, 32, 64 for slots 0, 1, 2, 3 and keep
                            // doubling until capped at 2^30, so each new chunk about matches all
                            // the values stored before it.
                            int nextBufferSize = 1 << ((bufPos == 0 || bufPos == 1) ?
                               4 :
                               Math.min(bufPos + 4 - 1, MAX_BUFFER_SIZE_POWER));

                            buffers[bufPos] = new int[nextBufferSize];
                            // priorElementCount[k] counts the values in all chunks before k: 16,
                            // 32 and 64 for k = 1, 2, 3.
                            priorElementCount[bufPos] = priorElementCount[bufPos - 1] + buffers[bufPos - 1].length;
                            bufferSize += nextBufferSize;

                            bufPos++;
                        }
                    }
                }
                curBuf = buffers[nextBufPos];
                curBufPos = nextBufPos;
                idx = 0;
            }

            curBuf[idx] = v;
            idx = idx + 1;

        }

        // Values in the full chunks before curBufPos plus those in the current chunk: curBufPos=2,
        // idx=5 gives 32 + 5 = 37.
        long totalSize = curBufPos == 0 ? idx : priorElementCount[curBufPos] + idx;


        // The total is checked before the cast to int, so an oversized count is rejected instead
        // of wrapping to a negative array length.
        if (totalSize >= 2147483639L) {
                throw new IllegalArgumentException("Stream size exceeds max array size");
            }

        int[] array = new int[(int) totalSize];
        if (totalSize > array.length || totalSize < 0) {
                throw new IndexOutOfBoundsException("does not fit");
            }

        if (curBufPos == 0) {
                System.arraycopy(curBuf, 0, array, 0, idx);
            } else {
                int destPos = 0;
                // Every chunk before curBufPos is full, so each is copied whole.
                for (int i = 0; i < curBufPos; i++) {
                    System.arraycopy(buffers[i], 0, array, destPos, buffers[i].length);
                    destPos += buffers[i].length;
                }
                if (idx > 0) {
                    System.arraycopy(curBuf, 0, array, destPos, idx);
                }
            }


        return array;
    }

    @Override
    public void close() {

    }
}
