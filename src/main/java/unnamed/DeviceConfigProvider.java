/*
 * Reads one object-valued setting from the "restore_android.device" namespace through a
 * DeviceSessionProvider5 owner and casts it to ScheduleList on each get().
 */
package unnamed;

public final class DeviceConfigProvider implements Provider {
    private final Provider2 owner;

    public DeviceConfigProvider(Provider2 provider) {
        this.owner = provider;
    }

    @Override
    public final ScheduleList get() {
        return (ScheduleList) ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45777728").objectValue();
    }
}
