package unnamed;

/** One device flag as {@link DeviceSettingsClient#flag} hands it out; read on each call. */
public final class DeviceFlag {
    private final FlagValue value;

    DeviceFlag(FlagValue value) {
        this.value = value;
    }

    public Boolean get() {
        return value.getBoolean();
    }

    public boolean readBoolean() {
        return value.getBoolean();
    }

    public long readLong() {
        return value.getLong();
    }

    public Object load() {
        return value.get();
    }
}
