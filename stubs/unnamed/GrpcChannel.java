// Stand-in for io.grpc.Channel, under the name the code gives it: what a stub makes its calls on
// (b is newCall: a call of one method with the given options).
package unnamed;

public abstract class GrpcChannel {
    /** newCall: the call that sends one request of method over this channel. */
    public abstract Call b(MethodDescriptor method, GrpcCallOptions callOptions);

    /** Stand-in for io.grpc.ClientCall, unary calls only: sends one request, completes with its one response. */
    public interface Call {
        ListenableFuture<Object> unary(Object request);
    }
}
