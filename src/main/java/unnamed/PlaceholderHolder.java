/*
 * Holds no state; the int given to the second constructor is ignored.
 */
package unnamed;

public final class PlaceholderHolder {
    public PlaceholderHolder() {
    }

    public PlaceholderHolder(int token) {
    }
}
