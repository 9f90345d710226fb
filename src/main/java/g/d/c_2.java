package g.d;

import java.util.Collections;
import java.util.List;

/**
 * Holds the one shared, unmodifiable empty list that g.d.a gives for empty results.
 */
public class c_2 {
    public static final List b_3 = Collections.emptyList();
}
