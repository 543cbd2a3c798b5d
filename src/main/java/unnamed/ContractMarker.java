package unnamed;

import java.time.Duration;

/**
 * A pending-result contract: a task run by a service, with the intent that binds it, how long it may
 * take and the codec of its result.
 */
public interface ContractMarker extends Codec {
    IntentHolder getServiceIntent();

    /** Null when no timeout was set. */
    Duration getTimeout();

    Converter getDecoderRef();
}
