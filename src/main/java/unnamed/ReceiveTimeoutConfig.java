package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A receive-timeout setting: a timeout in timeoutUnit, whether the receiver's own timeout is used
 * instead, and that receiver timeout in milliseconds. ConstantProvider.buildTimeoutConfig builds one
 * through ReceiveTimeoutConfigBuilder; e is the setting with nothing set.
 */
public abstract class ReceiveTimeoutConfig {
    public static final ReceiveTimeoutConfig e = new ReceiveTimeoutConfigValue(0L, TimeUnit.MILLISECONDS, Boolean.FALSE, 0L);

    public abstract long timeout();

    public abstract TimeUnit timeoutUnit();

    public abstract Boolean useReceiverTimeout();

    public abstract long receiverTimeoutMs();
}
