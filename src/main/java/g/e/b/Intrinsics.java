package g.e.b;

/**
 * Null checks and null-safe equality used by Pair and CollectionsKt.
 */
public class Intrinsics {

    /**
     * Equal when both are null, or when x equals y.
     */
    public static boolean areEqual(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }

    /**
     * Throws IllegalStateException naming the expression when value is null.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /**
     * Throws IllegalArgumentException naming the parameter when value is null.
     */
    public static void checkParameterIsNotNull(Object value, String parameter) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + parameter);
        }
    }
}
