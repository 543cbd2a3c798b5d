/*
 * Asks the client callbacks for a PIN for an endpoint and forwards the answer, or null, to the
 * request's listener.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class EnterPinTask extends NearbyOp {

  final EnterPinRequest request;

  public EnterPinTask(EnterPinRequest request) {
    this.request = request;
  }

  @Override
  public final void apply(Object result) {
    requestPin((ClientCallbacks) result);
  }

  public final void requestPin(ClientCallbacks callbacks) {
    // Stays null when the client throws UnsupportedOperationException, and the listener is then
    // told null at once.
    ListenableFuture pending = null;
    try {
      String endpointId = request.endpointId;
      D2dFlowResult.checkNotNull(endpointId);
      pending = callbacks.enterPin(endpointId);

    } catch (UnsupportedOperationException e) {
      // The client does not support entering a PIN.
    }

    // Report the entered PIN to the listener, if one was provided.
    PinResultListener pinListener = request.callback;
    if (pinListener != null) {
      if (pending == null) {
        try {
          pinListener.onEnterPinResult(null);

        } catch (RemoteException e) {
          Log.w("NearbyConnectionsClient", "Failed to call onEnterPinResult.", e);
        }
      } else {
        // A ResultDispatchCallback of kind 0 delivers the entered PIN string on success, or logs
        // and delivers null on failure.
        ByteSearch.addCallback(pending, new ResultDispatchCallback(pinListener, 0), DefaultFallback.INSTANCE);
      }
    }
  }
}
