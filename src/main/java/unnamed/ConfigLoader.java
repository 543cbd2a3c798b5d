package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * guess: the loader of a consent gateway request's config, written from EventActionHandler's
 * default case (its only reader, which nothing creates): when the gateway event comes, it clears
 * its pending request, drops the request's cached entry and tells its callback the old and the
 * new payload state.
 */
public final class ConfigLoader {
    public Object pendingRequest;
    public final RequestCache requestCache = new RequestCache();
    public final StateCallback stateCallback;
    public final Object callbackTarget;

    public ConfigLoader(StateCallback stateCallback, Object callbackTarget) {
        this.stateCallback = stateCallback;
        this.callbackTarget = callbackTarget;
    }

    /** The entries cached per request. */
    public static final class RequestCache {
        private final Map<Object, Object> entries = new HashMap<>();

        public void put(Object request, Object entry) {
            entries.put(request, entry);
        }

        /** Drops a request's entry and returns it (null when there was none). */
        public Object removeKey(Object request) {
            return entries.remove(request);
        }
    }

    /** Told of a request's payload state change. */
    public interface StateCallback {
        void onStateChanged(ConsentPayloadState previous, ConsentPayloadState current, Object target);
    }
}
