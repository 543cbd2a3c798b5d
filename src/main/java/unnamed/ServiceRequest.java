/*
 * Packages one call to a bound service. The kind fixed at construction picks a branch of accept,
 * and first and second carry that branch's payload. accept receives the connected client and a
 * completion object, casts both to the types its kind expects, and wraps the completion in a
 * callback. It then either writes the callback binder and payload into a Parcel sent through
 * transactOneway with a fixed code, or fills a header object for a NearbyConnectionsService call.
 * GoogleAuthApi builds kinds 0, 1 and 2. A payload of the wrong type for its kind fails at the
 * cast with ClassCastException when accept runs.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.io.IOException;
import java.io.InputStream;

public final class ServiceRequest implements RemoteCall {

    /**
     * Chooses the branch of accept; 0 to 14 have their own cases, and any other value, negative
     * included, takes the default branch.
     */
    private final int kind;
    /**
     * The meaning depends on kind. Kinds 0 to 2 read only second, and kind 14 joins both into a
     * command. Kinds 9 and 10 expect first and second respectively to be both a ConnectionPayload
     * and a DctDevice.
     */
    public final Object first;
    public final Object second;

    /**
     * Leaves first as an empty string rather than null, so a kind that casts first to String or
     * writes it into a parcel gets a non-null value.
     */
    public ServiceRequest(String second, int kind) {
        super();
        this.kind = kind;
        this.second = second;
        this.first = "";
    }

    public ServiceRequest(Object first, Object second, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Parameters come second then first, the reverse of the three-argument form. The byte array is
     * not stored and only makes this signature differ from (Object, Object, int).
     */
    public ServiceRequest(Object second, Object first, int kind, byte[] marker) {
        super();
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // Dispatches on the request kind chosen at construction.
    @Override
    public final void accept(Object client, Object completion) {
        // Only kinds 9 and 10 set this, to true when the marked header ends with a non-zero
        // status, and D2dFlowResult.checkArgument is given it before the service call.
        boolean valid = false;
        switch (this.kind) {
            // Account listing for GoogleAuthApi.getAccounts, with the reply going to
            // AuthResultCallback. The parcel holds the callback binder, then the request from
            // second. A Parcel is read back in the order it was written, so reordering these
            // writes changes what the receiving side decodes.
            case 0: {
                GmsClient authClient = (GoogleAuthServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                AuthResultCallback callback = new AuthResultCallback(taskSource);
                BinderProxy proxy = (GoogleAuthServiceProxy) authClient.v();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                ParcelHelper.writeParcelable(parcel, (Parcelable) this.second);
                proxy.transactOneway(1, parcel);
                break;
            }
            // Same layout as kind 0, but sent under code 4 with IntResultCallback, so the reply to
            // requestIntResult is an int.
            case 1: {
                GmsClient authClient = (GoogleAuthServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                IntResultCallback callback = new IntResultCallback(taskSource);
                BinderProxy proxy = (GoogleAuthServiceProxy) authClient.v();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                ParcelHelper.writeParcelable(parcel, (Parcelable) this.second);
                proxy.transactOneway(4, parcel);
                break;
            }
            // Token call sent under code 2. TokenResultCallback keeps the TokenRequest as well as
            // the task, because the request's statusExceptions field picks how failures are
            // reported.
            case 2: {
                GmsClient authClient = (GoogleAuthServiceClient) client;
                Object request = this.second;
                TokenRequest tokenRequest = (TokenRequest) request;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                TokenResultCallback callback = new TokenResultCallback(tokenRequest, taskSource);
                BinderProxy proxy = (GoogleAuthServiceProxy) authClient.v();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                ParcelHelper.writeParcelable(parcel, (Parcelable) request);
                proxy.transactOneway(2, parcel);
                break;
            }
            // Writes the callback, first as a String, second, then the ExtrasBundle from
            // createDefaultFilter, under code 18. A ServiceRequest made with the (String, int)
            // constructor sends an empty string here.
            case 3: {
                GmsClient consentClient = (G1BackupClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                ConsentResultCallback callback = new ConsentResultCallback(taskSource);
                BinderProxy proxy = (BackupServiceProxy) consentClient.v();
                Context context = consentClient.b;
                ExtrasBundle metadata = CustomD2DProtos.createDefaultFilter();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                parcel.writeString((String) this.first);
                ParcelHelper.writeParcelable(parcel, (Parcelable) this.second);
                ParcelHelper.writeParcelable(parcel, metadata);
                proxy.transactOneway(18, parcel);
                break;
            }
            // Same order as kind 3, except that an int 1 comes before the string; the reply goes
            // to BackupResultCallback under code 12.
            case 4: {
                GmsClient consentClient = (G1BackupClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                BackupResultCallback callback = new BackupResultCallback(taskSource);
                BinderProxy proxy = (BackupServiceProxy) consentClient.v();
                Context context = consentClient.b;
                ExtrasBundle metadata = CustomD2DProtos.createDefaultFilter();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                parcel.writeInt(1);
                parcel.writeString((String) this.first);
                ParcelHelper.writeParcelable(parcel, (Parcelable) this.second);
                ParcelHelper.writeParcelable(parcel, metadata);
                proxy.transactOneway(12, parcel);
                return;
            }
            // Combines first as header and second as body into one CompositeRequest parcelable,
            // followed by the default filter bundle, under code 1.
            case 5: {
                GmsClient requestClient = (GmsClient) client;
                BinderProxy proxy = (BinderProxy) requestClient.v();
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                StatusTaskCallback callback = new StatusTaskCallback(taskSource, 0);
                Object payload = this.second;
                Parcelable header = (Parcelable) this.first;
                Parcelable body = (Parcelable) payload;
                CompositeRequest request = new CompositeRequest(header, body);
                Context context = requestClient.b;
                ExtrasBundle metadata = CustomD2DProtos.createDefaultFilter();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                ParcelHelper.writeParcelable(parcel, request);
                ParcelHelper.writeParcelable(parcel, metadata);
                proxy.transactOneway(1, parcel);
                return;
            }
            // Here the completion is a MetricsEventWriter rather than a TaskCompletionSource, and
            // the trailing bundle comes from createRelaxedFilter instead of createDefaultFilter.
            // first and second are written as two separate parcelables.
            case 6: {
                GmsClient pairedClient = (GmsClient) client;
                MetricsEventWriter taskSource = (MetricsEventWriter) completion;
                CallbackStub callback = new CallbackStub(taskSource, 6, (float[]) null);
                BinderProxy proxy = (BinderProxy) pairedClient.v();
                Context context = pairedClient.b;
                ExtrasBundle metadata = CustomD2DProtos.createRelaxedFilter();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                ParcelHelper.writeParcelable(parcel, (Parcelable) this.first);
                ParcelHelper.writeParcelable(parcel, (Parcelable) this.second);
                ParcelHelper.writeParcelable(parcel, metadata);
                proxy.transactOneway(1, parcel);
                return;
            }
            // Adds a PayloadCallbackWrapper around the listener in second to
            // nearbyClient.callbacks before calling submitConnection, so it is already registered
            // when the request goes out. first supplies the name, and the result reaches the task
            // through ResultListenerStub.
            case 7: {
                StatusCodes nearbyClient = (StatusCodes) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                TaskResultHolder resultHolder = new TaskResultHolder(taskSource, 1);
                Context context = nearbyClient.b;
                PayloadStreamer streamer = nearbyClient.payloadStreamer;
                LooperListenerHolder listener = (LooperListenerHolder) this.second;
                PayloadCallbackWrapper wrapper = new PayloadCallbackWrapper(context, listener, streamer, 1, null);
                nearbyClient.callbacks.add(wrapper);
                NearbyConnectionsService service = (NearbyConnectionsService) nearbyClient.v();
                IncomingHeader params = new IncomingHeader();
                params.callback = new ResultListenerStub(resultHolder);
                params.name = (String) this.first;
                params.listener = wrapper;
                service.submitConnection(params);
                return;
            }
            // Sends the payload in second to the single endpoint id in first.
            // ClientBuilder.toPayloadPair converts it beforehand; an IOException there is logged
            // and reported as StatusCodes.fromCode(8013), and the service is never called.
            case 8: {
                StatusCodes nearbyClient = (StatusCodes) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                StatusResultHolder resultHolder = new TaskResultHolder(taskSource, 1);
                String[] endpointIds = {(String) this.first};
                Object payload = this.second;
                Pair converted;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    converted = ClientBuilder.toPayloadPair((Payload) payload);
                } catch (IOException e) {
                    Log.w("NearbyConnectionsClient", "Failed to create a Parcelable Payload.", e);
                    resultHolder.c(StatusCodes.fromCode(8013));
                    return;
                }
                NearbyConnectionsService service = (NearbyConnectionsService) nearbyClient.v();
                OutgoingHeader params = new OutgoingHeader();
                params.callback = new ResultListenerStub(resultHolder);
                params.endpointIds = endpointIds;
                params.payload = (ParcelablePayload) converted.first;
                service.submitPayload(params);
                // Runs only after submitPayload. When g() of converted.second is true and the
                // client has a payloadStreamer, streamer.transfer gets the stream's InputStream
                // and two auto-closing outputs on the descriptor pair from c(). The payload must
                // carry a stream here, which checkNotNull enforces.
                if (((Optional2) converted.second).g()) {
                    Pair descriptors = (Pair) ((Optional2) converted.second).c();
                    PayloadStreamer streamer = nearbyClient.payloadStreamer;
                    if (streamer != null) {
                        Payload streamPayload = (Payload) payload;
                        StreamPayloadFile stream = streamPayload.stream;
                        D2dFlowResult.checkNotNull(stream);
                        InputStream input = stream.inputStream;
                        ParcelFileDescriptor firstDescriptor = (ParcelFileDescriptor) descriptors.first;
                        ParcelFileDescriptor.AutoCloseOutputStream firstOutput = new ParcelFileDescriptor.AutoCloseOutputStream(firstDescriptor);
                        ParcelFileDescriptor secondDescriptor = (ParcelFileDescriptor) descriptors.second;
                        streamer.transfer(input, firstOutput, new ParcelFileDescriptor.AutoCloseOutputStream(secondDescriptor),
                                (ParcelablePayload) converted.first, streamPayload.id);
                        return;
                    }
                }
                break;
            }
            // first acts both as the ConnectionPayload that supplies the name and as the DctDevice
            // metadata, and the wrapper goes into dctCallbacks rather than callbacks.
            // ClientBuilder.markIncomingHeader runs twice, and the header must end with a non-zero
            // status, or checkArgument is given false before submitConnection.
            case 9: {
                StatusCodes nearbyClient = (StatusCodes) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                TaskResultHolder resultHolder = new TaskResultHolder(taskSource, 2);
                Context context = nearbyClient.b;
                PayloadStreamer streamer = nearbyClient.payloadStreamer;
                LooperListenerHolder listener = (LooperListenerHolder) this.second;
                PayloadCallbackWrapper wrapper = new PayloadCallbackWrapper(context, listener, streamer, 0);
                nearbyClient.dctCallbacks.add(wrapper);
                IncomingHeader params = new IncomingHeader();
                Object device = this.first;
                params.name = ((ConnectionPayload) device).a();
                params.callback = new ResultListenerStub(resultHolder);
                params.listener = wrapper;
                ((ConnectionPayload) device).b();
                ClientBuilder.markIncomingHeader(params);
                ((ConnectionPayload) device).b();
                ((ConnectionPayload) device).b();
                ((ConnectionPayload) device).b();
                ((ConnectionPayload) device).b();
                ClientBuilder.markIncomingHeader(params);
                params.metadata = (DctDevice) device;
                if (params.status != 0) {
                    valid = true;
                }

                D2dFlowResult.checkArgument(valid);
                ((NearbyConnectionsService) nearbyClient.v()).submitConnection(params);
                return;
            }
            // Swaps the roles of kind 8: first is the payload and second the device, whose a()
            // gives the one endpoint id. Conversion failures, the non-zero status check after two
            // markOutgoingHeader calls, and the streaming step after submitPayload work as in
            // kinds 8 and 9.
            case 10: {
                StatusCodes nearbyClient = (StatusCodes) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                StatusResultHolder resultHolder = new TaskResultHolder(taskSource, 2);
                Object payload = this.first;
                Pair converted;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    converted = ClientBuilder.toPayloadPair((Payload) payload);
                } catch (IOException e) {
                    Log.w("NearbyConnectionsClient", "Failed to create a Parcelable Payload.", e);
                    resultHolder.c(StatusCodes.fromCode(8013));
                    return;
                }
                String[] endpointIds = new String[1];
                Object device = this.second;
                OutgoingHeader params = new OutgoingHeader();
                params.callback = new ResultListenerStub(resultHolder);
                endpointIds[0] = ((ConnectionPayload) device).a();
                params.endpointIds = endpointIds;
                params.payload = (ParcelablePayload) converted.first;
                ClientBuilder.markOutgoingHeader(params);
                ClientBuilder.markOutgoingHeader(params);
                params.metadata = (DctDevice) device;
                if (params.status != 0) {
                    valid = true;
                }

                D2dFlowResult.checkArgument(valid);
                ((NearbyConnectionsService) nearbyClient.v()).submitPayload(params);
                if (((Optional2) converted.second).g()) {
                    Pair descriptors = (Pair) ((Optional2) converted.second).c();
                    PayloadStreamer streamer = nearbyClient.payloadStreamer;
                    if (streamer != null) {
                        Payload streamPayload = (Payload) payload;
                        StreamPayloadFile stream = streamPayload.stream;
                        D2dFlowResult.checkNotNull(stream);
                        InputStream input = stream.inputStream;
                        ParcelFileDescriptor firstDescriptor = (ParcelFileDescriptor) descriptors.first;
                        ParcelFileDescriptor.AutoCloseOutputStream firstOutput = new ParcelFileDescriptor.AutoCloseOutputStream(firstDescriptor);
                        ParcelFileDescriptor secondDescriptor = (ParcelFileDescriptor) descriptors.second;
                        streamer.transfer(input, firstOutput, new ParcelFileDescriptor.AutoCloseOutputStream(secondDescriptor),
                                (ParcelablePayload) converted.first, streamPayload.id);
                        return;
                    }
                }
                break;
            }
            // Remote store call under code 11. It writes the callback, then second and first as
            // strings in that order, then a null string.
            case 11: {
                GmsClient storeClient = (RemoteStoreClient) client;
                int code = RemoteStoreConstants.CODE;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                StatusTaskCallback callback = new StatusTaskCallback(taskSource, 3, (short[]) null);
                BinderProxy proxy = (RemoteStoreService) storeClient.v();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                parcel.writeString((String) this.second);
                parcel.writeString((String) this.first);
                parcel.writeString(null);
                proxy.transactOneway(11, parcel);
                return;
            }
            // Writes second as a string and first as a byte array, under code 20.
            case 12: {
                GmsClient storeClient = (RemoteStoreClient) client;
                int code = RemoteStoreConstants.CODE;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                StatusTaskCallback callback = new StatusTaskCallback(taskSource, 3, (short[]) null);
                BinderProxy proxy = (RemoteStoreService) storeClient.v();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                parcel.writeString((String) this.second);
                parcel.writeByteArray((byte[]) this.first);
                proxy.transactOneway(20, parcel);
                return;
            }
            // Uses no completion object: the reply goes to the CallbackStub that wraps the
            // listener holder in second. Unlike the other parcels, first is written before the
            // callback binder; code 28.
            case 13: {
                GmsClient storeClient = (RemoteStoreClient) client;
                int code = RemoteStoreConstants.CODE;
                BinderProxy proxy = (RemoteStoreService) storeClient.v();
                LooperListenerHolder listener = (LooperListenerHolder) this.second;
                CallbackStub callback = new CallbackStub(listener, 9);
                Parcel parcel = proxy.obtainRequestParcel();
                parcel.writeString((String) this.first);
                ParcelHelper.writeBinder(parcel, callback);
                proxy.transactOneway(28, parcel);
                return;
            }
            // Builds the command from both strings: first a and second b give CURRENT:a:b. A null
            // string becomes the text null through Java string concatenation.
            case 14: {
                GmsClient storeClient = (RemoteStoreClient) client;
                int code = RemoteStoreConstants.CODE;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                StatusTaskCallback callback = new StatusTaskCallback(taskSource, 3, (short[]) null);
                ((RemoteStoreService) storeClient.v()).sendCommand(callback, "CURRENT:" + ((String) this.first) + ":" + ((String) this.second));
                return;
            }
            // Handles any other kind, including negative values. second must be a WireMessage; its
            // l() bytes are written after first as a string, under code 25, and
            // RemoteStoreCallback receives the reply.
            default: {
                GmsClient storeClient = (RemoteStoreClient) client;
                int code = RemoteStoreConstants.CODE;
                TaskCompletionSource taskSource = (TaskCompletionSource) completion;
                RemoteStoreCallback callback = new RemoteStoreCallback(taskSource);
                BinderProxy proxy = (RemoteStoreService) storeClient.v();
                byte[] bytes = ((WireMessage) this.second).l();
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelHelper.writeBinder(parcel, callback);
                parcel.writeString((String) this.first);
                parcel.writeByteArray(bytes);
                proxy.transactOneway(25, parcel);
                return;
            }
        }
    }
}
