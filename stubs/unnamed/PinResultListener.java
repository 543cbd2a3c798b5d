// Stand-in for the Play services Nearby Connections remote PIN listener (the code's name for it): the
// other side's answer to a PIN request, called across the binder.
package unnamed;

import android.os.RemoteException;

public interface PinResultListener {
  /** Whether the PIN was shown to the user. */
  void onDisplayPinResult(boolean displayed) throws RemoteException;

  /** The PIN the user entered, or null when none was entered. */
  void onEnterPinResult(String pin) throws RemoteException;
}
