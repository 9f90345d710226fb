/*
 * Checks Pair's text, equality and hash rules, and the CollectionsKt helpers contains, listOf,
 * optimizeReadOnlyList, toMap and take. Each helper runs on a List, a Set and seq, an Iterable
 * over the same list that is neither a Collection nor a List, so the iteration branches run too.
 */
package g;

import static g.d.CollectionsKt.*;
import static java.util.List.of;
import static org.junit.Assert.*;

import g.d.EmptyList;
import java.util.*;
import org.junit.Test;

public class PairAndCollectionsTest {
    private final List<Integer> list = of(1, 2, 3);
    /**
     * The lambda hides the List type, so contains and take have to scan with the iterator.
     */
    private final Iterable<Integer> seq = list::iterator;

    /** Pair toString, equals, hashCode. */
    @Test
    public void pair() {
        Pair<String, Integer> p = new Pair<>("a", 1);
        assertEquals("(a, 1)(null, null)", p + "" + new Pair<>(null, null));
        assertEquals(p, new Pair<>("a", 1));
        assertEquals(new Pair<>(null, null), new Pair<>(null, null));
        for (Object o : new Object[]{new Pair<>("a", 2), new Pair<>("b", 1), new Pair<>(null, 1), new Pair<>("a", null), "(a, 1)", null}) {
            assertNotEquals(p, o);
        }
        // With the sides swapped, the receiver's null first component is compared through areEqual
        // without throwing.
        assertNotEquals(new Pair<>(null, 1), p);
        assertEquals(31 * "a".hashCode() + 1, p.hashCode());
        // hash(2) = 2 and hash(5) = 5 give 31 * 2 + 5 = 67; a null first gives 0 + 5 = 5; a null
        // second gives 62 + 0 = 62.
        assertEquals(67 + 5 + 62, new Pair<>(2, 5).hashCode() + new Pair<>(null, 5).hashCode() + new Pair<>(2, null).hashCode());
    }

    /** Contains, list of, read-only list and to map. */
    @Test
    public void containsListOfReadOnlyToMap() {
        // Each receiver takes a different branch: List.contains, HashSet.contains, and the
        // iterator scan, which also finds a null element.
        assertTrue(contains(list, 2) && contains(new HashSet<>(list), 3) && contains(seq, 3) && contains(Arrays.asList(1, null)::iterator, null));
        // seq holds no null, so the scan reaches its end and gives false.
        assertFalse(contains(list, 4) || contains(new HashSet<>(list), 4) || contains(seq, 4) || contains(seq, null));
        assertSame(EmptyList.INSTANCE, listOf());
        Integer[] arr = {1, 2};
        List<Integer> view = listOf(arr);
        // The view is backed by arr, so a write on either side shows on the other, and the
        // fixed-size list rejects add.
        arr[0] = 9;
        view.set(1, 8);
        assertEquals(of(9, 8), view);
        assertEquals(8, (int) arr[1]);
        assertThrows(UnsupportedOperationException.class, () -> view.add(0));
        assertSame(EmptyList.INSTANCE, optimizeReadOnlyList(new ArrayList<>()));
        List<Integer> one = optimizeReadOnlyList(new ArrayList<>(of(5)));
        assertEquals(of(5), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add(1));
        assertSame(list, optimizeReadOnlyList(list));
        // The pairs are put in order, so the later x to 3 replaces x to 1.
        assertEquals(Map.of("x", 3, "y", 2), toMap(of(new Pair<>("x", 1), new Pair<>("y", 2), new Pair<>("x", 3)), new HashMap<>()));
    }

    /** Take gives the first n elements of a list, a set or any other iterable. */
    @Test
    public void takeFirstElements() {
        assertThrows(IllegalArgumentException.class, () -> take(list, -1));
        assertSame(EmptyList.INSTANCE, take(list, 0));
        // An empty collection with n = 2 takes the copy-whole branch, and size 0 gives
        // EmptyList.INSTANCE.
        assertSame(EmptyList.INSTANCE, take(new ArrayList<>(), 2));
        assertEquals(list, take(list, 3));
        // n = 5 is above size 3, so the result is a new ArrayList copy and not the same list.
        assertNotSame(list, take(list, 5));
        assertEquals(of(1), take(list, 1));
        assertEquals(of(1, 2), take(list, 2));
        Set<Integer> set = new LinkedHashSet<>(of(3, 1, 2));
        // A LinkedHashSet keeps the insertion order 3, 1, 2, so take follows that order, not
        // sorted order.
        assertEquals(of(3), take(set, 1));
        assertEquals(of(3, 1), take(set, 2));
        // Set.of(7) has size 1, below n = 4, so it is taken whole as a singleton list.
        assertEquals(of(7), take(Set.of(7), 4));
        assertEquals(of(1), take(seq, 1));
        assertEquals(of(1, 2), take(seq, 2));
        // The scan stops at the end of seq when n is longer than it.
        assertEquals(list, take(seq, 9));
    }
}
