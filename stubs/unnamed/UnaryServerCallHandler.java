// Stand-in for ServerCalls' UnaryServerCallHandler (asyncUnaryCall), under the name the code gives it:
// hands a call's one request to its UnaryMethod when the client has sent it.
package unnamed;

import io.grpc.Metadata;

public final class UnaryServerCallHandler implements ServerCallHandler {
    private final UnaryMethod method;

    public UnaryServerCallHandler(UnaryMethod method) {
        this.method = method;
    }

    @Override
    public ServerCallListener a(ServerCall call, Metadata headers) {
        final TransportHelper2 serverCall = TransportHelper2.of(call);
        return new ServerCallListener() {
            private Object request;

            @Override
            public void a(Object message) {
                request = message;
            }

            @Override
            public void c() {
                ProgressFlow observer = new ProgressFlow(serverCall);
                try {
                    method.a(request, observer);
                } catch (RuntimeException e) {
                    if (!observer.c) {
                        observer.c(e);
                    }
                }
            }
        };
    }
}
