// Stand-in for io.grpc.ServerCall, under the name the code gives it: the server's side of one call
// (b is sendMessage, a is close with a status and trailers, g
// is getMethodDescriptor).
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

public abstract class ServerCall {
    /** sendMessage: the response that the call carries back. */
    public abstract void b(Object message);

    /** close: ends the call with status, and trailers the client may read. */
    public abstract void a(Status status, Metadata trailers);

    /** getMethodDescriptor: the method called. */
    public abstract MethodDescriptor g();

    /** getAttributes: what the transport knows of the call; this host's calls carry none. */
    public java.util.Map<String, Object> f() {
        return java.util.Collections.emptyMap();
    }
}
