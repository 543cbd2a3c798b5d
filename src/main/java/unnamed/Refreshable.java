/*
 * Single-method callback type whose refresh() takes no arguments and returns nothing.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
