// Stand-in for gRPC's server-side StreamObserver of a unary call (ServerCalls' ServerCallStreamObserverImpl):
// b is onNext, a is onCompleted, c is onError; a (the field) is the call they go to, c (the field) that it closed.
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

public final class ProgressFlow {
    public final TransportHelper2 a;
    public boolean c;

    public ProgressFlow(TransportHelper2 call) {
        this.a = call;
    }

    /** onNext: the response. */
    public void b(Object value) {
        if (c) {
            throw new IllegalStateException("call already closed");
        }
        a.b(value);
    }

    /** onCompleted: closes the call with OK. */
    public void a() {
        if (c) {
            throw new IllegalStateException("call already closed");
        }
        a.a(Status.OK, new Metadata());
        c = true;
    }

    /** onError: closes the call with the error's status. */
    public void c(Throwable error) {
        Metadata trailers = Status2.a(error);
        a.a(Status.fromThrowable(error), trailers == null ? new Metadata() : trailers);
        c = true;
    }

    /** onNext under the name the credential recovery service calls it by. */
    public void emit(Object value) {
        b(value);
    }

    /** onCompleted under the name the credential recovery service calls it by. */
    public void close() {
        a();
    }
}
