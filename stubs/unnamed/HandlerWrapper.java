// Stand-in for ServerCalls' UnaryServerCallHandler (asyncUnaryCall), under another name the code gives
// it (see UnaryServerCallHandler), for a RequestHandler.
package unnamed;

import io.grpc.Metadata;

public final class HandlerWrapper implements ServerCallHandler {
    private final UnaryServerCallHandler handler;

    public HandlerWrapper(RequestHandler method) {
        this.handler = new UnaryServerCallHandler(method::handle);
    }

    @Override
    public ServerCallListener a(ServerCall call, Metadata headers) {
        return handler.a(call, headers);
    }
}
