/*
 * Future-style client stub for the RestoreCustomD2DItem call of CustomD2DTargetService.
 * restoreItem builds the unary method descriptor once and caches it in the static
 * TasksClientBuilder.b, which every instance shares. It then starts the call on the stub's channel
 * and options and returns a ListenableFuture. a(channel, options) makes a new stub for the given
 * channel and options.
 */
package unnamed;

public final class RestoreServiceClient extends AbstractFutureStub {

    public RestoreServiceClient(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected final AbstractStub a(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new RestoreServiceClient(channel, callOptions, 0);
    }

    public final ListenableFuture restoreItem(RestoreRequest3 request) {
        MethodDescriptor serviceHandle = TasksClientBuilder.b;
        // The unsynchronized read skips the lock once the descriptor exists. The second read
        // inside the lock stops two racing threads from both building it.
        if (serviceHandle == null) {
            synchronized (TasksClientBuilder.class) {
                serviceHandle = TasksClientBuilder.b;
                if (serviceHandle == null) {
                    MethodDescriptorBuilder newBuilder = MethodDescriptor.d();
                    newBuilder.c = GrpcMethodType.UNARY;
                    newBuilder.d = MethodDescriptor.b("com.google.android.gms.backup.customd2dapi.CustomD2DTargetService", "RestoreCustomD2DItem");
                    newBuilder.b();
                    RestoreRequest3 requestInstance = RestoreRequest3.DEFAULT_INSTANCE;
                    EmptyExtensionRegistry marshaller = ProtoLiteUtils.a;
                    newBuilder.a = new ProtoLiteMarshaller(requestInstance);
                    RestoreOptions2 builder = RestoreOptions2.DEFAULT_INSTANCE;
                    newBuilder.b = new ProtoLiteMarshaller(builder);
                    serviceHandle = newBuilder.a();
                    TasksClientBuilder.b = serviceHandle;
                }
            }
        }
        return GrpcClientCalls.b(this.a.b(serviceHandle, this.b), request);
    }

    public RestoreServiceClient(GrpcChannel channel, GrpcCallOptions callOptions, int intValue) {
        super(channel, callOptions, 0);
    }
}
