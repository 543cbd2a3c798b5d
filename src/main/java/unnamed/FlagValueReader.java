/*
 * Maps an integer index to one Boolean from DeviceSettingsClient. get dispatches to readFlag,
 * which picks both the key and the task provider type the host must be. It casts host to that
 * provider and takes a fresh ActionContext from it. It then casts the context's host to
 * InstanceHolder, casts that holder's get result to DeviceSettingsClient, and returns
 * flag(namespace, key).get(). Every key read here is registered by ConfigFlagRegistrar groups 0
 * and 1 or by DefaultFlagRegistrar.
 */
package unnamed;

/**
 * Reads one boolean flag of the "restore_android.device" namespace, selected by {@code index}.
 */
public final class FlagValueReader implements Factory {
    /**
     * Chooses the key and is fixed at construction. Values 0 to 19 select explicit keys; any other
     * value, negatives included, reads 45788888.
     */
    private final int index;
    /**
     * Must be the provider type the index expects: DeviceTaskProvider for 0 and 2 (guess: an
     * ActionContext provider like it; the task-building MigrationTaskProvider is another class),
     * BackupTaskProvider2 for 1, and DeviceTaskProvider otherwise. Any other type makes the cast
     * in readFlag throw ClassCastException.
     */
    private final Provider host;

    public FlagValueReader(Provider host, int index) {
        this.index = index;
        this.host = host;
    }

    /**
     * Every branch, default included, returns readFlag(), so the result is the same Boolean
     * readFlag gives for any index, returned as Object.
     */
    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return readFlag();
            case 1:
                return readFlag();
            case 2:
                return readFlag();
            case 3:
                return readFlag();
            case 4:
                return readFlag();
            case 5:
                return readFlag();
            case 6:
                return readFlag();
            case 7:
                return readFlag();
            case 8:
                return readFlag();
            case 9:
                return readFlag();
            case 10:
                return readFlag();
            case 11:
                return readFlag();
            case 12:
                return readFlag();
            case 13:
                return readFlag();
            case 14:
                return readFlag();
            case 15:
                return readFlag();
            case 16:
                return readFlag();
            case 17:
                return readFlag();
            case 18:
                return readFlag();
            case 19:
                return readFlag();
            default:
                return readFlag();
        }
    }

    /**
     * Nothing is cached in this class. Each call asks the provider for a new ActionContext and
     * walks the same cast chain to the client again.
     */
    public final Boolean readFlag() {
        switch (this.index) {
            case 0:
                // Index 0 reads 45619565, which ConfigFlagRegistrar group 0 registers as FALSE.
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45619565").get();
            case 1:
                // The only index that goes through BackupTaskProvider2. Its key, 45698660, is set
                // TRUE in ConfigFlagRegistrar group 1.
                return ((DeviceSettingsClient) ((Provider) ((BackupTaskProvider2) this.host).get().host).get()).flag("restore_android.device", "45698660").get();
            case 2:
                // Index 2 uses the same provider path as index 0, for 45613976, which
                // ConfigFlagRegistrar group 0 sets TRUE.
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45613976").get();
            case 3:
                // Indexes 3 to 19 and the default read keys that DefaultFlagRegistrar registers.
                // This key and those of indexes 4 to 7 are FALSE there.
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45818629").get();
            case 4:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45835821").get();
            case 5:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45818630").get();
            case 6:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45818628").get();
            case 7:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45818627").get();
            case 8:
                // From index 8 on, the registered defaults are TRUE, except for indexes 15
                // (45815442) and 19 (45773652), which are FALSE.
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45806609").get();
            case 9:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45751728").get();
            case 10:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45791301").get();
            case 11:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45802833").get();
            case 12:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45784270").get();
            case 13:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45773691").get();
            case 14:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45777746").get();
            case 15:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45815442").get();
            case 16:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45777191").get();
            case 17:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45774600").get();
            case 18:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45773651").get();
            case 19:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45773652").get();
            // Any index outside 0–19, for example 20 or -1, reaches here and reads 45788888,
            // registered TRUE in DefaultFlagRegistrar.
            default:
                return ((DeviceSettingsClient) ((Provider) ((DeviceTaskProvider) this.host).get().host).get()).flag("restore_android.device", "45788888").get();
        }
    }
}
