package g.d;

import java.util.Collections;
import java.util.List;

/**
 * Holds the one shared, unmodifiable empty list that CollectionsKt gives for empty results.
 */
public class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
