// Stand-in for io.grpc.stub.ClientCalls, under the name the code gives it: a is blockingUnaryCall, b is
// futureUnaryCall.
package unnamed;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import java.util.concurrent.ExecutionException;

public final class GrpcClientCalls {
    private GrpcClientCalls() {
    }

    /** futureUnaryCall: sends request on call; the future completes with the response. */
    public static ListenableFuture<Object> b(GrpcChannel.Call call, Object request) {
        return call.unary(request);
    }

    /** blockingUnaryCall: the response, or a StatusRuntimeException when the call fails. */
    public static Object a(GrpcChannel channel, MethodDescriptor method, GrpcCallOptions callOptions, Object request) {
        try {
            return channel.b(method, callOptions).unary(request).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new StatusRuntimeException(Status.CANCELLED.withCause(e));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof StatusRuntimeException) {
                throw (StatusRuntimeException) cause;
            }
            throw new StatusRuntimeException(Status.fromThrowable(cause));
        }
    }
}
