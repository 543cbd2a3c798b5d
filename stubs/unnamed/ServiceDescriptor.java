// Stand-in for io.grpc.ServiceDescriptor, under a third name the code gives it (see GrpcServiceDescriptor, ServiceDescription).
package unnamed;

public final class ServiceDescriptor extends ServiceDescription {
    public ServiceDescriptor(ServerServiceDefinition builder) {
        super(builder);
    }
}
