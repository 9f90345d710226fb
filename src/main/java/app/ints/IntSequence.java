package app.ints;

import app.ints.iter.IntIterator;
import app.ints.impl.ArrayIntIterator;
import app.ints.impl.RangeIntIterator;

import java.io.Closeable;
import java.util.Arrays;

/**
 * Wraps one IntIterator. close does nothing, so try-with-resources releases nothing.
 */
public final class IntSequence implements Closeable {

    /**
     * Shared instance whose iterator holds no state, so sharing it carries nothing between
     * callers.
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

    /**
     * Consumed by toIntArray: a second call only sees values not yet read.
     */
    public final IntIterator range;

    public IntSequence(IntIterator range){
        this.range = range;
    }

    /**
     * Bounds are inclusive: range(3, 5) yields 3, 4, 5. start > endInclusive yields EMPTY, and a
     * single value uses an array iterator.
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
        IntIterator it = range;
        Object curBuf = new int[16];
        int MAX_BUFFER_COUNT = 30;
        Object[] priorElementCount = null;
        long[] curSize = null;
        int j = 0;
        int idx = 0;
        while (it.hasNext()){
            int v = it.nextInt();
            // The current chunk is full, so switch to the next one, creating it if needed.
            if (idx == ((int[]) curBuf).length) {
                // The chunk table is made only once 16 values have arrived, so short inputs never
                // allocate it.
                if (priorElementCount == null) {
                    int INITIAL_BUFFERS_SIZE = 8;
                    priorElementCount = new int[INITIAL_BUFFERS_SIZE][];
                    curSize = new long[INITIAL_BUFFERS_SIZE];
                    priorElementCount[0] = curBuf;
                }

                int nextBufPos = j + 1;
                if (!(nextBufPos < priorElementCount.length) || priorElementCount[nextBufPos] == null) {
                    // requiredSize is always bufferSize + 1, so the loop below adds exactly one
                    // chunk, since every chunk holds at least 16.
                    long requiredSize = (j == 0 ? ((int[]) curBuf).length : curSize[j] + ((int[]) priorElementCount[j]).length) + 1L;
                    long bufferSize = j == 0 ? ((int[]) curBuf).length : curSize[j] + ((int[]) priorElementCount[j]).length;
                    if (requiredSize > bufferSize) {
                        int bufPos = nextBufPos;
                        while (requiredSize > bufferSize) {
                            if (bufPos >= priorElementCount.length) {
                                int newSize = priorElementCount.length * 2;

                                priorElementCount = Arrays.copyOf(priorElementCount, newSize);
                                curSize = Arrays.copyOf(curSize, newSize);
                            }

                            // Chunk sizes are 16, 16, 32, 64, 128 and so on, capped at 1 << 30.
                            // For example, bufPos 2 gives 1 << 5 = 32.
                            int nextBufferSize = 1 << ((bufPos == 0 || bufPos == 1) ?
                               4 :
                               Math.min(bufPos + 4 - 1, MAX_BUFFER_COUNT));

                            priorElementCount[bufPos] = new int[nextBufferSize];
                            // curSize[k] counts the values in all chunks before k: 16, 32 and 64
                            // for k = 1, 2, 3.
                            curSize[bufPos] = curSize[bufPos - 1] + ((int[]) priorElementCount[bufPos - 1]).length;
                            bufferSize += (long) nextBufferSize;

                            bufPos++;
                        }
                    }
                }
                curBuf = priorElementCount[nextBufPos];
                j = nextBufPos;
                idx = 0;
            }

            ((int[]) curBuf)[idx] = v;
            idx = idx + 1;

        }

        // Values in the full chunks before j plus those in the current chunk: j=2, idx=5 gives 32
        // + 5 = 37.
        long totalSize = j == 0 ? (long) idx : curSize[j] + (long) idx;


        // Keeps the size below the usual JVM array limit so the int cast below cannot wrap.
        if (totalSize >= 2147483639L) {
                throw new IllegalArgumentException("Stream size exceeds max array size");
            }

        int[] array = new int[(int) totalSize];
        long offset = 0;
        long ix = j == 0 ? idx : curSize[j] + idx;
        if (offset + ix > array.length || offset + ix < offset) {
                throw new IndexOutOfBoundsException("does not fit");
            }

        if (j == 0) {
                System.arraycopy(curBuf, 0, array, (int) offset, idx);
            } else {
                int destPos = (int) offset;
                // Every chunk before j is full, so each is copied whole.
                for (int i = 0; i < j; i++) {
                    System.arraycopy(priorElementCount[i], 0, array, destPos, ((int[]) priorElementCount[i]).length);
                    destPos += ((int[]) priorElementCount[i]).length;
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
