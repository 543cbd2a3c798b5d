/*
 * Callback that AccountRemovedReceiver invokes when a broadcast's account_index points at its
 * account.
 */
package unnamed;

public interface AccountRemovedListener {
    void onAccountRemoved();
}
