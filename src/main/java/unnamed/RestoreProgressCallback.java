/*
 * Declares the single progress-update call shared by the callback proxy and the callback stub.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RestoreProgressCallback extends IInterface {
  void onProgressUpdated(RestoreProgressUiData progressData) throws RemoteException;
}
