// Stand-in for io.grpc.ServiceDescriptor.Builder and ServerServiceDefinition, under another name the
// code gives them (see ServerServiceDefinition): addMethod is g; also ServerMethodDefinition.
package unnamed;

public class RequestParams2 extends ServerServiceDefinition {
    public RequestParams2(String name) {
        super(name);
    }

    RequestParams2(GrpcServiceDescriptor descriptor, java.util.Map<String, ServerServiceDefinition> handlers) {
        super(descriptor, handlers);
    }

    RequestParams2(MethodDescriptor method, ServerCallHandler handler) {
        super(method, handler);
    }

    /** addMethod under a third name. */
    public RequestParams2 add(ServiceHandle method) {
        return addMethod(method);
    }

    public RequestParams2 addMethod(ServiceHandle method) {
        g(MethodDescriptor.of(method));
        return this;
    }

    /** addMethod of a method descriptor that is already built (MigrationHelpers' methods). */
    public RequestParams2 addMethod(MethodDescriptor method) {
        g(method);
        return this;
    }
}
