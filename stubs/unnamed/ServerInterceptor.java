// Stand-in for io.grpc.ServerInterceptor, under the name the code gives it: a sees a call before next
// (the handler, or the next interceptor) starts it, and may wrap the call and its listener.
package unnamed;

import io.grpc.Metadata;

public interface ServerInterceptor {
    ServerCallListener a(ServerCall call, Metadata headers, ServerCallHandler next);
}
