package g.d;

import g.e.b.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class a {

    /**
     * Membership test. Collections use contains and lists use indexOf. Any other iterable is
     * scanned in order, comparing with e_2.a.
     */
    public static final <T> boolean a(Iterable<? extends T> $receiver, T element) {
        e_2.c($receiver, "$this$contains");
        if ($receiver instanceof Collection) {
            return ((Collection) $receiver).contains(element);
        } else {
            e_2.c($receiver, "$this$indexOf");
            int index;
            if ($receiver instanceof List) {
                index = ((List) $receiver).indexOf(element);
            } else {
                Iterator<? extends T> iterator = $receiver.iterator();
                int position = 0;

                while (iterator.hasNext()) {
                    T item = iterator.next();
                    // After Integer.MAX_VALUE elements, position wraps to a negative value, and
                    // the scan throws instead of returning a wrong index.
                    if (position < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }

                    if (e_2.a(element, item)) {
                        index = position;
                        return index >= 0;
                    }

                    ++position;
                }

                index = -1;
            }

            return index >= 0;
        }
    }

    /**
     * No arguments gives the shared c_2.b_3. Otherwise Arrays.asList returns a fixed-size view
     * backed by the array, so a write to either one shows in the other.
     */
    public static final <T> List<T> b(T... elements) {
        List result;
        e_2.c(elements, "elements");
        if (elements.length > 0) {
            e_2.c(elements, "$this$asList");
            List list = Arrays.asList(elements);
            e_2.b(list, "ArraysUtilJVM.asList(this)");
            result = list;
        } else {
            result = c_2.b_3;
        }

        return result;
    }

    /**
     * Returns the first n elements. Negative n throws IllegalArgumentException, and n of 0 gives
     * c_2.b_3. A Collection is copied whole when n is at least its size; any other Iterable, a Set
     * or a plain sequence among them, is read in iteration order until n elements are taken.
     */
    public static final <T> List<T> d(Iterable<? extends T> $receiver, int n) {
        List result;

        e_2.c($receiver, "$this$take");
        int requirementMet;
        if (n >= 0) {
            requirementMet = 1;
        } else {
            requirementMet = 0;
        }

        if (requirementMet == 0) {
            String message = "Requested element count " + n + " is less than zero.";
            throw new IllegalArgumentException(message.toString());
        } else if (n == 0) {
            result = c_2.b_3;
        } else {
            Collection collection = $receiver instanceof Collection ? (Collection) $receiver : null;
            // If n is at least the size, the whole collection is taken. For example, n = 10 on 3
            // elements gives all 3.
            if (collection != null && n >= collection.size()) {
                e_2.c($receiver, "$this$toList");
                int size = collection.size();
                if (size != 0) {
                    if (size != 1) {
                        e_2.c(collection, "$this$toMutableList");
                        result = new ArrayList(collection);
                    } else {
                        result = e.e.b.b.a.S(collection.iterator().next());
                    }
                } else {
                    result = c_2.b_3;
                }
            } else {
                if (n == 1 && collection != null) {
                    e_2.c($receiver, "$this$first");
                    e_2.c(collection, "$this$first");
                    if (collection.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }

                    result = e.e.b.b.a.S(collection.iterator().next());
                } else {
                    // Here n is below the size of a collection, or the receiver is no Collection,
                    // so the loop stops after n elements or at the end of the elements.
                    ArrayList<T> list = new ArrayList<T>(n);
                    int count = 0;

                    for (T element : $receiver) {
                        list.add(element);
                        if (++count == n) {
                            break;
                        }
                    }

                    result = c(list);
                }
            }
        }
        return result;
    }

    /**
     * Pairs are put in iteration order, so under Map.put the last value for a repeated key wins.
     * The result is the same destination map, not a new one.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M e(Iterable<? extends g.b<? extends K, ? extends V>> $this$toMap, M destination) {
        e_2.c($this$toMap, "$this$toMap");
        e_2.c(destination, "destination");
        e_2.c(destination, "$this$putAll");
        e_2.c($this$toMap, "pairs");
        Iterator<? extends g.b<? extends K, ? extends V>> iterator = $this$toMap.iterator();

        while (iterator.hasNext()) {
            g.b<? extends K, ? extends V> pair = iterator.next();
            K k = pair.b;
            V v = pair.c;
            destination.put(k, v);
        }

        return destination;
    }

    /**
     * Size 0 gives c_2.b_3 and size 1 gives a one-element list from S. Larger lists are returned
     * as they are, not copied.
     */
    public static final <T> List<T> c(List<? extends T> $receiver) {
        List result;
        e_2.c($receiver, "$this$optimizeReadOnlyList");
        switch ($receiver.size()) {
            case 0:
                result = c_2.b_3;
                break;
            case 1:
                result = e.e.b.b.a.S($receiver.get(0));
                break;
            default:
                result = (List) $receiver;
        }

        return result;
    }
}
