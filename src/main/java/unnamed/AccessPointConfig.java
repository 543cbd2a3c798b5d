package unnamed;

/** A settings message with one field, its level (WorkerNameProvider builds one with level 3). */
public final class AccessPointConfig {
    public final int level;

    AccessPointConfig(int level) {
        this.level = level;
    }

    public static AccessPointConfigBuilder newBuilder() {
        return new AccessPointConfigBuilder();
    }
}
