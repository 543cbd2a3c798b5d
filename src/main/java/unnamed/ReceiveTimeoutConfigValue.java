package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** The value class of ReceiveTimeoutConfig, built by ReceiveTimeoutConfigBuilder. */
public final class ReceiveTimeoutConfigValue extends ReceiveTimeoutConfig {
    private final long timeout;
    private final TimeUnit timeoutUnit;
    private final Boolean useReceiverTimeout;
    private final long receiverTimeoutMs;

    public ReceiveTimeoutConfigValue(long timeout, TimeUnit timeoutUnit, Boolean useReceiverTimeout, long receiverTimeoutMs) {
        this.timeout = timeout;
        this.timeoutUnit = timeoutUnit;
        this.useReceiverTimeout = useReceiverTimeout;
        this.receiverTimeoutMs = receiverTimeoutMs;
    }

    @Override
    public long timeout() {
        return timeout;
    }

    @Override
    public TimeUnit timeoutUnit() {
        return timeoutUnit;
    }

    @Override
    public Boolean useReceiverTimeout() {
        return useReceiverTimeout;
    }

    @Override
    public long receiverTimeoutMs() {
        return receiverTimeoutMs;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ReceiveTimeoutConfigValue)) {
            return false;
        }
        ReceiveTimeoutConfigValue other = (ReceiveTimeoutConfigValue) o;
        return timeout == other.timeout && timeoutUnit == other.timeoutUnit
                && Objects.equals(useReceiverTimeout, other.useReceiverTimeout)
                && receiverTimeoutMs == other.receiverTimeoutMs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeout, timeoutUnit, useReceiverTimeout, receiverTimeoutMs);
    }

    @Override
    public String toString() {
        return "TimeoutConfig{timeout=" + timeout + ", timeoutUnit=" + timeoutUnit + ", useReceiverTimeout="
                + useReceiverTimeout + ", receiverTimeoutMs=" + receiverTimeoutMs + "}";
    }
}
