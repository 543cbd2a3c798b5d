package unnamed;

import java.util.Objects;

/**
 * The consent payload state of one gateway request: which request it stands for (null for none).
 * A config loader reports the state it dropped from its cache and the new one.
 */
public final class ConsentPayloadState {
    public final Object request;

    public ConsentPayloadState(Object request) {
        this.request = request;
    }

    /** The state a cache held: itself when it is one, else the state of that request. */
    public static ConsentPayloadState from(Object cached) {
        return cached instanceof ConsentPayloadState ? (ConsentPayloadState) cached : new ConsentPayloadState(cached);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentPayloadState && Objects.equals(request, ((ConsentPayloadState) other).request);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(request);
    }
}
