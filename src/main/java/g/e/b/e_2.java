package g.e.b;

/**
 * Null checks and null-safe equality used by g.b and g.d.a.
 */
public class e_2 {

    /**
     * Equal when both are null, or when x equals y.
     */
    public static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }

    /**
     * Throws IllegalStateException naming the expression when value is null.
     */
    public static void b(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /**
     * Throws IllegalArgumentException naming the parameter when value is null.
     */
    public static void c(Object value, String parameter) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + parameter);
        }
    }
}
