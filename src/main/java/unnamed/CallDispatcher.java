/*
 * Turns a numeric call id into one binder request on a connected client. Each call casts the
 * client to the service client type that id expects, wraps the caller's MetricsEventWriter in a
 * matching PostSetupCallbacks subclass, and writes that callback into a fresh request parcel from
 * the service proxy. Ids 0 to 4 then add a default filter and send the parcel one-way. Any other
 * id sends only the callback and waits for an empty reply. The result comes back later when the
 * service calls into the callback, which finishes through ClientBuilder.completeWithStatus.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

/**
 * Stateless apart from the id, so one instance can be reused for repeated calls with the same
 * request shape.
 */
public final class CallDispatcher implements RemoteCall {
    /**
     * Chosen by the client method that builds the task; for example TargetClient.fetchTargetInfo
     * passes 4 and PostSetupClient.resetSetup passes 1.
     */
    private final int callId;

    public CallDispatcher(int callId) {
        this.callId = callId;
    }

    @Override
    public final void accept(Object client, Object callback) {
        // Each id fixes three things: the client cast, the callback type, and the transaction
        // code. Pairing an id with the wrong client type fails with ClassCastException at the
        // first cast.
        switch (this.callId) {
            case 0: {
                ServiceClient clientInstance = (TargetDeviceClient) client;
                // PairResultCallback reacts only to onInfoResult, which is callback transaction 2,
                // so this request completes when the service replies through that code.
                PairResultCallback resultCallback = new PairResultCallback((MetricsEventWriter) callback);
                BinderProxy proxy = (TargetDeviceServiceProxy) clientInstance.getService();
                Context context = clientInstance.context;
                ExtrasBundle defaultFilter = CustomD2DProtos.createDefaultFilter();
                Parcel requestParcel = proxy.obtainRequestParcel();
                // The callback binder is written before the filter; the parcel is read
                // sequentially, so this order is the layout the receiving side must read.
                ParcelHelper.writeStrongBinder(requestParcel, resultCallback);
                ParcelHelper.writeParcelable(requestParcel, defaultFilter);
                // One-way means the call returns without waiting; the outcome arrives only through
                // resultCallback.
                proxy.transactOneway(14, requestParcel);
                return;
            }
            case 1: {
                ServiceClient clientInstance = (PostSetupServiceClient) client;
                // Used by PostSetupClient.resetSetup; the only case that expects a
                // PostSetupServiceClient, matching the client built by PostSetupClientBuilder.
                BundleResultCallback resultCallback = new BundleResultCallback((MetricsEventWriter) callback);
                BinderProxy proxy = (PostSetupServiceProxy) clientInstance.getService();
                Context context = clientInstance.context;
                ExtrasBundle defaultFilter = CustomD2DProtos.createDefaultFilter();
                Parcel requestParcel = proxy.obtainRequestParcel();
                ParcelHelper.writeStrongBinder(requestParcel, resultCallback);
                ParcelHelper.writeParcelable(requestParcel, defaultFilter);
                proxy.transactOneway(7, requestParcel);
                return;
            }
            case 2: {
                ServiceClient clientInstance = (TargetDeviceClient) client;
                // Completes through onDeviceResult, callback transaction 1.
                ScanResultCallback resultCallback = new ScanResultCallback((MetricsEventWriter) callback);
                BinderProxy proxy = (TargetDeviceServiceProxy) clientInstance.getService();
                Context context = clientInstance.context;
                ExtrasBundle defaultFilter = CustomD2DProtos.createDefaultFilter();
                Parcel requestParcel = proxy.obtainRequestParcel();
                ParcelHelper.writeStrongBinder(requestParcel, resultCallback);
                ParcelHelper.writeParcelable(requestParcel, defaultFilter);
                proxy.transactOneway(13, requestParcel);
                return;
            }
            case 3: {
                ServiceClient clientInstance = (TargetDeviceClient) client;
                // Completes through onBundleResult, callback transaction 6.
                SetupBundleCallback resultCallback = new SetupBundleCallback((MetricsEventWriter) callback);
                BinderProxy proxy = (TargetDeviceServiceProxy) clientInstance.getService();
                Context context = clientInstance.context;
                ExtrasBundle defaultFilter = CustomD2DProtos.createDefaultFilter();
                Parcel requestParcel = proxy.obtainRequestParcel();
                ParcelHelper.writeStrongBinder(requestParcel, resultCallback);
                ParcelHelper.writeParcelable(requestParcel, defaultFilter);
                proxy.transactOneway(21, requestParcel);
                return;
            }
            case 4: {
                ServiceClient clientInstance = (TargetDeviceClient) client;
                // Worked path: fetchTargetInfo passes id 4, the service receives code 22, and it
                // later answers on callback transaction 7, which reaches onStatusResult and
                // completes with a null result.
                StatusOnlyCallback resultCallback = new StatusOnlyCallback((MetricsEventWriter) callback);
                BinderProxy proxy = (TargetDeviceServiceProxy) clientInstance.getService();
                Context context = clientInstance.context;
                ExtrasBundle defaultFilter = CustomD2DProtos.createDefaultFilter();
                Parcel requestParcel = proxy.obtainRequestParcel();
                ParcelHelper.writeStrongBinder(requestParcel, resultCallback);
                ParcelHelper.writeParcelable(requestParcel, defaultFilter);
                proxy.transactOneway(22, requestParcel);
                return;
            }
            default: {
                // Any id other than 0 to 4 lands here, including negative values.
                ServiceClient clientInstance = (SmartDeviceClient) client;
                ResultCallbackAdapter resultCallback = new ResultCallbackAdapter((MetricsEventWriter) callback);
                BinderProxy proxy = (SmartDeviceServiceProxy) clientInstance.getService();
                Parcel requestParcel = proxy.obtainRequestParcel();
                ParcelHelper.writeStrongBinder(requestParcel, resultCallback);
                // Unlike the other cases, no filter is written and the call waits for a reply
                // rather than being sent one-way.
                proxy.transactAndReadVoid(2, requestParcel);
                return;
            }
        }
    }
}
