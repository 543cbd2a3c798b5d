/*
 * Single-method callback invoked with no arguments when an action fires.
 */
package unnamed;

public interface ActionListener {
    void onAction();
}
