/*
 * Single-method callback invoked when an action is confirmed.
 */
package unnamed;

public interface FragmentCallback {
    void onActionConfirmed();
}
