// Stand-in for ServerCalls' UnaryServerCallHandler (asyncUnaryCall), under another name the code gives
// it (see taz), for a RequestHandler.
package unnamed;

import io.grpc.Metadata;

public final class HandlerWrapper implements ServerCallHandler {
    private final taz handler;

    public HandlerWrapper(RequestHandler method) {
        this.handler = new taz(method::handle);
    }

    @Override
    public ServerCallListener a(ServerCall call, Metadata headers) {
        return handler.a(call, headers);
    }
}
