/*
 * Declares the restore progress service calls that RestoreProgressServiceProxy sends and
 * RestoreProgressServiceStub receives.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the restore progress service. */
public interface RestoreProgressService2 extends IInterface {

  void notifyProgressIndicatorClicked() throws RemoteException;

  void notifyTooltipShown() throws RemoteException;

  /**
   * The stub only logs the version, and the proxy always sends 1.
   */
  void registerCallbackForProgressUpdatesWithVersion(
      RestoreProgressCallback callback,
      int version) throws RemoteException;

  void unregisterCallbackForProgressUpdates(
      RestoreProgressCallback callback) throws RemoteException;
}
