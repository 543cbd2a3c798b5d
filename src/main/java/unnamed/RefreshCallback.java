/*
 * Single-method callback for triggering a refresh.
 */
package unnamed;

public interface RefreshCallback {
    void refresh();
}
