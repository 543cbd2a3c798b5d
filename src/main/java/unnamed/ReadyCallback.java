/*
 * Declares one callback, onReady, with no arguments and no result.
 */
package unnamed;

public interface ReadyCallback {
    void onReady();
}
