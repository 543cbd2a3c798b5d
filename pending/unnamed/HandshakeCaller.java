/*
 * Invokes one of two client calls, picked by a case number fixed at construction. Case 1 sends a
 * unary Handshake request on the client's channel and returns its future. Every other case
 * forwards a restore-item request to the client's restoreItem. The Handshake call descriptor is
 * built on first use and kept in a static field of ClientBuilder, which all instances share.
 */
package unnamed;

public final class HandshakeCaller implements StubInvoker {
    private final int caseId;

    public HandshakeCaller(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (caseId) {
            case 0:
                return ((RestoreServiceClient) first).restoreItem((RestoreItemRequest) second);
            case 1:
                ServiceStub client = (RestoreServiceClient) first;
                EmptyRequest request = (EmptyRequest) second;

                // Lazily builds and caches the Handshake call descriptor
                ServiceHandle handle = ClientBuilder.cachedHandle;
                if (handle == null) {
                    synchronized (ClientBuilder.class) {
                        // Reads the field again under the class lock, so a thread that waited here
                        // reuses the descriptor another thread just stored instead of building a
                        // second one.
                        handle = ClientBuilder.cachedHandle;
                        if (handle == null) {
                            ServiceHandleBuilder callBuilder = ServiceHandle.newBuilder();
                            callBuilder.type = CallType.UNARY;
                            callBuilder.fullMethodName = ServiceHandle.fullMethodName("com.google.android.gms.backup.customd2dapi.CustomD2DTargetService", "Handshake");
                            callBuilder.enableLocalTracing();
                            EmptyRequest defaultRequest = EmptyRequest.defaultInstance;
                            ProtoExtensionRegistry registry = ProtoMarshallers.extensionRegistry;
                            callBuilder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                            BackupResponse defaultResponse = BackupResponse.defaultInstance;
                            callBuilder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                            handle = callBuilder.build();
                            ClientBuilder.cachedHandle = handle;
                        }
                    }
                }

                return UnaryCalls.futureCall(client.channel.newCall(handle, client.callOptions), request);
            default:
                // Any case number other than 1 takes the restoreItem path, the same as case 0.
                return ((RestoreServiceClient) first).restoreItem((RestoreItemRequest) second);
        }
    }
}
