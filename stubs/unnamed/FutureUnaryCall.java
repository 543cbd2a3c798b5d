// Stand-in for a gRPC future stub's unary method (ClientCalls.futureUnaryCall on a channel), under a
// name of its own: invoke runs the call with args over channel and gives a ListenableFuture of the response.
package unnamed;

public interface FutureUnaryCall {
    Object invoke(Object channel, Object args);
}
