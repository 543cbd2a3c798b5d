/*
 * A single-method callback interface whose refresh takes nothing and returns nothing.
 */
package unnamed;

public interface Refreshable2 {
    void refresh();
}
