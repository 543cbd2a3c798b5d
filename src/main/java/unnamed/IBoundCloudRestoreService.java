/*
 * Binder interface for starting a contacts restore whose result comes back through the given
 * IContactsRestoreCallbacks.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBoundCloudRestoreService extends IInterface {

  void startContactsRestore(Account account, String restoreSetToken, String deviceName,String[] simContactsAccountNames, IContactsRestoreCallbacks callbacks) throws RemoteException;
}
