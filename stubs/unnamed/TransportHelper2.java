// Stand-in for io.grpc.ServerCall, in-process: the server's side of one call whose response or
// failure completes the future that the caller waits on (no network).
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

public class TransportHelper2 extends ServerCall {
    public final MethodDescriptor method;
    /** The response, or for a server-streaming method the list of responses. */
    public final ResultFuture<Object> result = new ResultFuture<>();
    private Object response;
    private boolean hasResponse;
    private final java.util.List<Object> responses = new java.util.ArrayList<>();

    private final ServerCall delegate;

    public TransportHelper2(MethodDescriptor method) {
        this.method = method;
        this.delegate = null;
    }

    /** The same call seen through another ServerCall (an interceptor's wrapper): hands each step on. */
    public TransportHelper2(ServerCall delegate) {
        this.method = null;
        this.delegate = delegate;
    }

    /** call as a TransportHelper2, wrapping it when it is another kind of ServerCall. */
    public static TransportHelper2 of(ServerCall call) {
        return call instanceof TransportHelper2 ? (TransportHelper2) call : new TransportHelper2(call);
    }

    @Override
    public void b(Object message) {
        if (delegate != null) {
            delegate.b(message);
            return;
        }
        if (method.type == GrpcMethodType.SERVER_STREAMING) {
            responses.add(message);
            return;
        }
        if (hasResponse) {
            throw new IllegalStateException("a unary call sends one message: " + method.fullMethodName);
        }
        response = message;
        hasResponse = true;
    }

    @Override
    public void a(Status status, Metadata trailers) {
        if (delegate != null) {
            delegate.a(status, trailers);
        } else if (!status.isOk()) {
            result.setException(new StatusRuntimeException(status, trailers));
        } else if (method.type == GrpcMethodType.SERVER_STREAMING) {
            result.set(java.util.Collections.unmodifiableList(new java.util.ArrayList<>(responses)));
        } else if (!hasResponse) {
            result.setException(new StatusRuntimeException(
                Status.Code.INTERNAL.toStatus().withDescription("no response for " + method.fullMethodName)));
        } else {
            result.set(response);
        }
    }

    @Override
    public MethodDescriptor g() {
        return delegate != null ? delegate.g() : method;
    }

    /** close with the code's other name for the status. */
    public void a(Status2 status, Metadata trailers) {
        a(status.status, trailers);
    }
}
