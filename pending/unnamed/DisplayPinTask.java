/*
 * Shows a connection PIN through the client callbacks and records the resulting future in the
 * owner's futures map, where ConnectionEventHandler2 later settles or cancels it. It then tells
 * the request's listener whether the PIN was shown.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Map;

final class DisplayPinTask extends NearbyOp {

  final PinDisplayRequest request;

  final ConnectionEventHandler2 owner;

  public DisplayPinTask(ConnectionEventHandler2 owner, PinDisplayRequest request) {
    this.request = request;
    this.owner = owner;
  }

  @Override
  public final void onResult(Object result) {
    displayPin((ClientCallbacks) result);
  }

  public final void displayPin(ClientCallbacks callbacks) {
    String endpointId = request.endpointId;
    D2dFlowResult.checkNotNull(endpointId);
    String pin = request.pin;
    D2dFlowResult.checkNotNull(pin);

    SettableFuture future = new SettableFuture();
    // Stays false if the client throws UnsupportedOperationException; in that case any future
    // already stored for this endpoint is dropped instead of the new one being stored.
    boolean displayed = false;
    try {
      callbacks.displayPin(endpointId, pin, future);
      displayed = true;

    } catch (UnsupportedOperationException e) {
      // The client does not support displaying a PIN.
    }

    Map futures = owner.futures;
    synchronized (futures) {
      if (displayed) {
        futures.put(endpointId, future);

      } else {
        SettableFuture removed = (SettableFuture) futures.remove(endpointId);
      }
    }

    PinResultListener listener = request.resultListener;
    if (listener != null) {
      try {
        // A RemoteException from the listener is only logged.
        listener.onDisplayPinResult(displayed);

      } catch (RemoteException e) {
        Log.w("NearbyConnectionsClient", "Failed to call onDisplayPinResult.", e);
      }
    }
  }
}
