/*
 * Callback that AccountAddedReceiver invokes when a broadcast's account_index points at its
 * account.
 */
package unnamed;

public interface AccountAddedListener {
    void onAccountAdded();
}
