package g;

import static g.d.a.*;
import static java.util.List.of;
import static org.junit.Assert.*;

import g.d.c_2;
import java.util.*;
import org.junit.Test;

public class PairAndCollectionsTest {
    private final List<Integer> list = of(1, 2, 3);
    private final Iterable<Integer> seq = list::iterator;

    /** Pair toString, equals, hashCode. */
    @Test
    public void pair() {
        b<String, Integer> p = new b<>("a", 1);
        assertEquals("(a, 1)(null, null)", p + "" + new b<>(null, null));
        assertEquals(p, new b<>("a", 1));
        assertEquals(new b<>(null, null), new b<>(null, null));
        for (Object o : new Object[]{new b<>("a", 2), new b<>("b", 1), new b<>(null, 1), new b<>("a", null), "(a, 1)", null}) {
            assertNotEquals(p, o);
        }
        assertNotEquals(new b<>(null, 1), p);
        assertEquals(31 * "a".hashCode() + 1, p.hashCode());
        assertEquals(67 + 5 + 62, new b<>(2, 5).hashCode() + new b<>(null, 5).hashCode() + new b<>(2, null).hashCode());
    }

    /** Contains, list of, read-only list and to map. */
    @Test
    public void containsListOfReadOnlyToMap() {
        assertTrue(a(list, 2) && a(new HashSet<>(list), 3) && a(seq, 3) && a(Arrays.asList(1, null)::iterator, null));
        assertFalse(a(list, 4) || a(new HashSet<>(list), 4) || a(seq, 4) || a(seq, null));
        assertSame(c_2.b_3, b());
        Integer[] arr = {1, 2};
        List<Integer> view = b(arr);
        arr[0] = 9;
        view.set(1, 8);
        assertEquals(of(9, 8), view);
        assertEquals(8, (int) arr[1]);
        assertThrows(UnsupportedOperationException.class, () -> view.add(0));
        assertSame(c_2.b_3, c(new ArrayList<>()));
        List<Integer> one = c(new ArrayList<>(of(5)));
        assertEquals(of(5), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add(1));
        assertSame(list, c(list));
        assertEquals(Map.of("x", 3, "y", 2), e(of(new b<>("x", 1), new b<>("y", 2), new b<>("x", 3)), new HashMap<>()));
    }

    /** Take. */
    @Test
    public void take() {
        assertThrows(IllegalArgumentException.class, () -> d(list, -1));
        assertSame(c_2.b_3, d(list, 0));
        assertSame(c_2.b_3, d(new ArrayList<>(), 2));
        assertEquals(list, d(list, 3));
        assertNotSame(list, d(list, 5));
        assertEquals(of(1), d(list, 1));
        assertEquals(of(1, 2), d(list, 2));
        Set<Integer> set = new LinkedHashSet<>(of(3, 1, 2));
        assertEquals(of(3), d(set, 1));
        assertEquals(of(3, 1), d(set, 2));
        assertEquals(of(7), d(Set.of(7), 4));
        assertEquals(of(1), d(seq, 1));
        assertEquals(of(1, 2), d(seq, 2));
        assertEquals(list, d(seq, 9));
    }
}
