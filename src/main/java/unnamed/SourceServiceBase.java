/*
 * Server side of CustomD2DSourceService, where p() binds the handshake, metadata and item methods
 * to the three handler methods. Each handler here throws, so a subclass overrides them to answer
 * calls. The service descriptor is built once and cached in CustomD2DProtos.serviceDescriptor. The
 * handler map and the three MessageDispatcher objects are created fresh on every p() call.
 */
package unnamed;

import java.util.HashMap;

public class SourceServiceBase implements BindableService {
    public void onStatusMessage(BackupHeader2 header, ProgressFlow progress) {
        // throw null raises a NullPointerException, so a call that reaches a handler that was not
        // overridden fails.
        throw null;
    }

    public void onEventMessage(BackupEvent event, ProgressFlow progress) {
        throw null;
    }

    public void onRequestMessage(BackupRequest2 request2, ProgressFlow progress) {
        throw null;
    }

    @Override
    public final ServerServiceDefinition p() {
        GrpcServiceDescriptor serviceDescriptor = CustomD2DProtos.serviceDescriptor;
        // Checked both outside and inside the class lock, so only the first caller builds and
        // stores the descriptor.
        if (serviceDescriptor == null) {
            synchronized (CustomD2DProtos.class) {
                serviceDescriptor = CustomD2DProtos.serviceDescriptor;
                if (serviceDescriptor == null) {
                    ServerServiceDefinition serviceBuilder = new ServerServiceDefinition("com.google.android.gms.backup.customd2dapi.CustomD2DSourceService");
                    serviceBuilder.g(CustomD2DProtos.getHandshakeMethod());
                    serviceBuilder.g(CustomD2DProtos.getGetMetadataMethod());
                    serviceBuilder.g(CustomD2DProtos.getGetCustomD2DItemMethod());
                    serviceDescriptor = new GrpcServiceDescriptor(serviceBuilder);
                    CustomD2DProtos.serviceDescriptor = serviceDescriptor;
                }
            }
        }
        // Dispatcher indexes 0, 1 and 2 pair with the handshake, metadata and item methods in that
        // order. MessageDispatcher sends them to onRequestMessage, onEventMessage and
        // onStatusMessage, so changing an index rewires the handler.
        HashMap handlers = new HashMap();
        MethodDescriptor descriptor = CustomD2DProtos.getHandshakeMethod();
        MessageDispatcher dispatcher = new MessageDispatcher(this, 0);
        UnaryServerCallHandler adapter = new UnaryServerCallHandler(dispatcher);
        String serviceName = serviceDescriptor.a;
        ServerCallListener.p(descriptor, adapter, serviceName, serviceDescriptor, handlers);
        MethodDescriptor descriptor2 = CustomD2DProtos.getGetMetadataMethod();
        MessageDispatcher dispatcher2 = new MessageDispatcher(this, 1);
        UnaryServerCallHandler adapter2 = new UnaryServerCallHandler(dispatcher2);
        ServerCallListener.p(descriptor2, adapter2, serviceName, serviceDescriptor, handlers);
        MethodDescriptor descriptor3 = CustomD2DProtos.getGetCustomD2DItemMethod();
        MessageDispatcher dispatcher3 = new MessageDispatcher(this, 2);
        UnaryServerCallHandler adapter3 = new UnaryServerCallHandler(dispatcher3);
        ServerCallListener.p(descriptor3, adapter3, serviceName, serviceDescriptor, handlers);
        return ServerCallListener.t(serviceName, serviceDescriptor, handlers);
    }
}
