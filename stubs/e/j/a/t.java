// Stand-in for the image loader that puts the splash logos into their ImageViews.
package e.j.a;

public class t {
    private static t shared;

    public static t d() {
        if (shared == null) {
            shared = new t();
        }
        return shared;
    }

    /**
     * A request for the image of a drawable resource.
     */
    public x e(int resourceId) {
        return new x(resourceId);
    }
}
