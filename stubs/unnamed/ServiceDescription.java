// Stand-in for io.grpc.ServiceDescriptor, under another name the code gives it (see GrpcServiceDescriptor): name is the
// service's name.
package unnamed;

public class ServiceDescription extends GrpcServiceDescriptor {
    public final String name;

    public ServiceDescription(ServerServiceDefinition builder) {
        super(builder);
        this.name = a;
    }
}
