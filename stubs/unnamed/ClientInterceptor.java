// Stand-in for io.grpc.ClientInterceptor, under the name the code gives it: sees each call a channel
// makes and may change it; a (interceptCall) makes the call of method on next.
package unnamed;

public interface ClientInterceptor {
    GrpcChannel.Call a(MethodDescriptor method, GrpcCallOptions callOptions, GrpcChannel next);
}
