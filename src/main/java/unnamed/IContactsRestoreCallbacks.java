/*
 * Binder callback reporting whether a contacts restore succeeded.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IContactsRestoreCallbacks extends IInterface {

  void onContactsRestoreFinished(boolean success) throws RemoteException;
}
