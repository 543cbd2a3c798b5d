package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** What SwitchingProvider2 kind 3 builds: the device info, a config value and a setting, the scheduler and the transfer session. */
public final class TransferCoordinator {
    public final DeviceInfo info;
    public final ConfigValue config;
    public final boolean enabled;
    public final ScheduledExecutorService executor;
    public final TransferSession session;

    public TransferCoordinator(DeviceInfo info, ConfigValue config, boolean enabled, ScheduledExecutorService executor,
            TransferSession session) {
        this.info = info;
        this.config = config;
        this.enabled = enabled;
        this.executor = executor;
        this.session = session;
    }
}
