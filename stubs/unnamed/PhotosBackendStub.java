// Stand-in for the generated client stub of the Google Photos backend: the server is not reachable
// here, so every call fails with status UNAVAILABLE, as a call without a network does.
package unnamed;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.HashMap;
import java.util.Map;

public final class PhotosBackendStub {
    private final Map<Object, Object> options;

    public PhotosBackendStub() {
        this(new HashMap<>());
    }

    private PhotosBackendStub(Map<Object, Object> options) {
        this.options = options;
    }

    /** A stub like this one whose calls also carry value under key. */
    public PhotosBackendStub withOption(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new PhotosBackendStub(copy);
    }

    public EligibilityResponse getEligibility(EligibilityRequest request, RequestTimeout timeout) {
        throw new StatusRuntimeException(Status.UNAVAILABLE.withDescription("photos backend not reachable"));
    }
}
