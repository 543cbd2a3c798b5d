/*
 * Asks the listener for a pin on behalf of an enter-pin request. The outcome goes to the request's
 * callback, either at once as null or through the pending result the listener returns.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class EnterPinOp extends NearbyOp
{
    final EnterPinRequest pinRequest;

    public EnterPinOp(EnterPinRequest pinRequest)
    {
        this.pinRequest = pinRequest;
    }

    @Override
    public final void apply(Object obj)
    {
        handleEnterPin((RequestCallbacks)obj);
    }

    /**
     * Only UnsupportedOperationException from requestPin is absorbed. That exception and a null
     * return both lead to onEnterPinResult(null). A non-null result gets a ResultDispatchCallback
     * registered through ByteSearch.addCallback, with DefaultFallback.INSTANCE as the third
     * argument. requestPin is called even when the request has no callback, and its result is then
     * discarded.
     */
    public final void handleEnterPin(RequestCallbacks callbacks)
    {
        PendingResult3 pin = null;
        try
        {
            String endpointId = pinRequest.endpointId;
            D2dFlowResult.checkNotNull(endpointId);
            pin = callbacks.requestPin(endpointId);
        }
        catch(UnsupportedOperationException e)
        {
            // Pin entry not supported; a null result is reported below.
        }
        PinResultListener callback = pinRequest.callback;
        if(callback != null)
        {
            if(pin == null)
            {
                try
                {
                    callback.onEnterPinResult(null);
                }
                catch(RemoteException remoteexception)
                {
                    Log.w("NearbyConnectionsClient", "Failed to call onEnterPinResult.", remoteexception);
                }
            } else
            {
                ByteSearch.addCallback(pin, new ResultDispatchCallback(callback, 2), DefaultFallback.INSTANCE);
            }
        }
    }
}
