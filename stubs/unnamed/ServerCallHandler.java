// Stand-in for io.grpc.ServerCallHandler, under the name the code gives it: a (startCall) starts a call
// and returns the listener that its request goes to.
package unnamed;

import io.grpc.Metadata;

public interface ServerCallHandler {
    ServerCallListener a(ServerCall call, Metadata headers);
}
