package unnamed;

/** A settings message with one field, its level (WorkerNameProvider builds one with level 3). */
public final class AccessPointSettings {
    public final int level;

    AccessPointSettings(int level) {
        this.level = level;
    }

    public static AccessPointSettingsBuilder newBuilder() {
        return new AccessPointSettingsBuilder();
    }
}
