package unnamed;

/**
 * An opaque key for one request: each new key is equal only to itself, so what is stored under it
 * (such as the descriptor a backup request opens) is found only by that request.
 */
public final class RequestKey {
    private RequestKey() {
    }

    /** A new key, distinct from every other. */
    public static RequestKey k() {
        return new RequestKey();
    }
}
