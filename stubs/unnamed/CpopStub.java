// Stand-in for the generated client stub of Google's consent server: the server is not reachable
// here, so every call fails with status UNAVAILABLE, as a call without a network does.
package unnamed;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.HashMap;
import java.util.Map;

public final class CpopStub {
    private final Map<Object, Object> options;

    public CpopStub() {
        this(new HashMap<>());
    }

    /** A stub over a channel (shv) with call options (shu); the channel is never reached. */
    public CpopStub(Object channel, Object callOptions) {
        this();
    }

    private CpopStub(Map<Object, Object> options) {
        this.options = options;
    }

    /** A stub like this one whose calls also carry value under key. */
    public CpopStub withOption(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new CpopStub(copy);
    }

    public ConsentInitialResponse getInitialConsentScreen(ClientInfoShort request) {
        throw unavailable();
    }

    public ConsentTokenResponse getConsentToken(ClientInfo request) {
        throw unavailable();
    }

    public ConsentRpcResponse recordDecision(RecordDecisionRequest request) {
        throw unavailable();
    }

    private static StatusRuntimeException unavailable() {
        return new StatusRuntimeException(Status.UNAVAILABLE.withDescription("consent server not reachable"));
    }
}
