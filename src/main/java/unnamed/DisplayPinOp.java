/*
 * Handles a display-pin request on the listener side: it checks the request's id and token, tells
 * RequestCallbacks to show the pin, then answers the request's callback.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class DisplayPinOp extends NearbyOp
{
    final DisplayPinRequest pinEvent;

    public DisplayPinOp(DisplayPinRequest pinEvent)
    {
        this.pinEvent = pinEvent;
    }

    @Override
    public final void apply(Object obj)
    {
        RequestCallbacks callbacks = (RequestCallbacks)obj;
        DisplayPinRequest pinEvent = this.pinEvent;
        // The endpoint id and auth token go through D2dFlowResult.checkNotNull but are not handed
        // to onDisplayPin, which takes no arguments.
        D2dFlowResult.checkNotNull(pinEvent.endpointId);
        D2dFlowResult.checkNotNull(pinEvent.authToken);
        callbacks.onDisplayPin();
        PinResultListener callback = pinEvent.callback;
        if(callback != null)
        {
            try
            {
                // The reply is always false. A request without a callback gets no reply at all.
                callback.onDisplayPinResult(false);
            }
            catch(RemoteException remoteexception)
            {
                Log.w("NearbyConnectionsClient", "Failed to call onDisplayPinResult.", remoteexception);
            }
        }
    }
}
