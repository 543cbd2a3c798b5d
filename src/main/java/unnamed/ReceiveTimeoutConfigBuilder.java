package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Builder of ReceiveTimeoutConfig: a is the timeout, b its unit, c whether the receiver timeout is used, d the
 * receiver timeout in milliseconds; bit 1 of e records that a was set, bit 2 that d was.
 */
public final class ReceiveTimeoutConfigBuilder {
    public long a;
    public TimeUnit b;
    public Boolean c;
    public long d;
    public int e;

    /** Sets the receiver timeout in milliseconds. */
    public final void a(long receiverTimeoutMs) {
        this.d = receiverTimeoutMs;
        this.e |= 2;
    }
}
