/*
 * Asks a ConnectionCallbacks2 for a rotated endpoint id and sends the result back over a binder.
 * apply checks the current id, calls rotateEndpointId and stores the answer in an EndpointResult.
 * It writes that result into a request parcel and sends it as a one-way transaction with code 2. A
 * RemoteException is logged rather than thrown.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

final class EndpointIdRotationCaller extends NearbyOp {

    final RotationRequest rotationRequest;

    public EndpointIdRotationCaller(RotationRequest rotationRequest) {
        this.rotationRequest = rotationRequest;
    }

    @Override
    public final void apply(Object callbacks) {
        ConnectionCallbacks2 callbacks2 = (ConnectionCallbacks2) callbacks;

        try {
            // Keeps the RemoteException handler valid for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            RotationRequest rotationRequest = this.rotationRequest;
            BinderProxy binderProxyOfCallbacks = rotationRequest.binder;
            EndpointResult result = new EndpointResult(0);

            String endpointId = rotationRequest.endpointId;
            // The id is checked before the callback runs, so rotateEndpointId only receives an id
            // that passed requireNonEmpty.
            D2dFlowResult.requireNonEmpty(endpointId);
            result.endpointId = callbacks2.rotateEndpointId(endpointId);

            Parcel parcel = binderProxyOfCallbacks.obtainRequestParcel();
            // The result must be written into the parcel before the transaction is sent.
            ParcelHelper.writeValue(parcel, result);

            binderProxyOfCallbacks.transactOneway(2, parcel);
        } catch (RemoteException remoteException) {
            Log.w("NearbyConnectionsClient", "Failed to call onEndpointIdRotation.", remoteException);
        }
    }
}
