package g.d;

import g.Pair;
import g.e.b.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class CollectionsKt {

    /**
     * Membership test. Collections use contains and lists use indexOf. Any other iterable is
     * scanned in order, comparing with Intrinsics.areEqual.
     */
    public static final <T> boolean contains(Iterable<? extends T> $receiver, T element) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$contains");
        if ($receiver instanceof Collection) {
            return ((Collection) $receiver).contains(element);
        } else {
            Intrinsics.checkParameterIsNotNull($receiver, "$this$indexOf");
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

                    if (Intrinsics.areEqual(element, item)) {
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
     * No arguments gives the shared EmptyList.INSTANCE. Otherwise Arrays.asList returns a
     * fixed-size view backed by the array, so a write to either one shows in the other.
     */
    public static final <T> List<T> listOf(T... elements) {
        List result;
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        if (elements.length > 0) {
            Intrinsics.checkParameterIsNotNull(elements, "$this$asList");
            List list = Arrays.asList(elements);
            Intrinsics.checkExpressionValueIsNotNull(list, "ArraysUtilJVM.asList(this)");
            result = list;
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * Returns the first n elements. Negative n throws IllegalArgumentException, and n of 0 gives
     * EmptyList.INSTANCE. A Collection is copied whole when n is at least its size; any other
     * Iterable, a Set or a plain sequence among them, is read in iteration order until n elements
     * are taken.
     */
    public static final <T> List<T> take(Iterable<? extends T> $receiver, int n) {
        List result;

        Intrinsics.checkParameterIsNotNull($receiver, "$this$take");
        int requirementMet;
        if (n >= 0) {
            requirementMet = 1;
        } else {
            requirementMet = 0;
        }

        if (requirementMet == 0) {
            String message = "Requested element count " + n + " is less than zero.";
            throw new IllegalArgumentException(message);
        } else if (n == 0) {
            result = EmptyList.INSTANCE;
        } else {
            Collection collection = $receiver instanceof Collection ? (Collection) $receiver : null;
            // If n is at least the size, the whole collection is taken. For example, n = 10 on 3
            // elements gives all 3.
            if (collection != null && n >= collection.size()) {
                Intrinsics.checkParameterIsNotNull($receiver, "$this$toList");
                int size = collection.size();
                if (size != 0) {
                    if (size != 1) {
                        Intrinsics.checkParameterIsNotNull(collection, "$this$toMutableList");
                        result = new ArrayList(collection);
                    } else {
                        result = Collections.singletonList(collection.iterator().next());
                    }
                } else {
                    result = EmptyList.INSTANCE;
                }
            } else {
                if (n == 1 && collection != null) {
                    Intrinsics.checkParameterIsNotNull($receiver, "$this$first");
                    Intrinsics.checkParameterIsNotNull(collection, "$this$first");
                    if (collection.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }

                    result = Collections.singletonList(collection.iterator().next());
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

                    result = optimizeReadOnlyList(list);
                }
            }
        }
        return result;
    }

    /**
     * Pairs are put in iteration order, so under Map.put the last value for a repeated key wins.
     * The result is the same destination map, not a new one.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends Pair<? extends K, ? extends V>> $this$toMap, M destination) {
        Intrinsics.checkParameterIsNotNull($this$toMap, "$this$toMap");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        Intrinsics.checkParameterIsNotNull(destination, "$this$putAll");
        Intrinsics.checkParameterIsNotNull($this$toMap, "pairs");
        Iterator<? extends Pair<? extends K, ? extends V>> iterator = $this$toMap.iterator();

        while (iterator.hasNext()) {
            Pair<? extends K, ? extends V> pair = iterator.next();
            K k = pair.first;
            V v = pair.second;
            destination.put(k, v);
        }

        return destination;
    }

    /**
     * Size 0 gives EmptyList.INSTANCE and size 1 gives a one-element list from
     * Collections.singletonList. Larger lists are returned as they are, not copied.
     */
    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> $receiver) {
        List result;
        Intrinsics.checkParameterIsNotNull($receiver, "$this$optimizeReadOnlyList");
        switch ($receiver.size()) {
            case 0:
                result = EmptyList.INSTANCE;
                break;
            case 1:
                result = Collections.singletonList($receiver.get(0));
                break;
            default:
                result = $receiver;
        }

        return result;
    }
}
