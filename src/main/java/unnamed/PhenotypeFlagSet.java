package unnamed;

/**
 * A Phenotype flag set that PhenotypeSyncHelper syncs; its number is the kind of the sync's timing
 * event.
 */
public enum PhenotypeFlagSet {
    PIXELMIGRATE(1),
    RESTORE_ANDROID_DEVICE_TESTING(2);

    private final int number;

    PhenotypeFlagSet(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }
}
