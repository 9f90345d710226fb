/*
 * Checks that IntSequence.range gives every integer from its first bound to its second, both
 * included, as an int array.
 */
package app.ints;

import static org.junit.Assert.assertArrayEquals;

import java.util.stream.IntStream;
import org.junit.Test;

public class IntSequenceTest {
    @Test
    public void rangeGivesInclusiveRun() {
        assertArrayEquals(new int[]{3, 4, 5}, IntSequence.range(3, 5).toIntArray());
    }

    /** Chunk boundaries, empty, single value, negative and top bounds. */
    @Test
    public void rangeRules() {
        // Each n gives a run of n values from 7 to 6 + n, compared with IntStream.range(7, 7 + n),
        // whose upper bound is exclusive; the sizes sit on each side of powers of two.
        for (int n : new int[]{16, 17, 32, 33, 64, 65, 128, 129, 1000}) {
            assertArrayEquals(IntStream.range(7, 7 + n).toArray(), IntSequence.range(7, 6 + n).toIntArray());
        }
        // A second bound below the first gives an empty array.
        assertArrayEquals(new int[0], IntSequence.range(5, 4).toIntArray());
        assertArrayEquals(new int[]{9}, IntSequence.range(9, 9).toIntArray());
        assertArrayEquals(new int[]{-3, -2, -1, 0}, IntSequence.range(-3, 0).toIntArray());
        // A range that ends at Integer.MAX_VALUE must end with that value and hold exactly two
        // values.
        assertArrayEquals(new int[]{Integer.MAX_VALUE - 1, Integer.MAX_VALUE},
                IntSequence.range(Integer.MAX_VALUE - 1, Integer.MAX_VALUE).toIntArray());
    }
}
