/*
 * Serves one boolean setting, chosen by an index fixed at construction, from the
 * "restore_android.device" namespace. get() hands every index to loadBoolean, which casts the
 * owner to a session provider class that depends on the index and gets a new RestoreFlagsClient
 * from it. It then follows that client's delegate as an AppScope to a DataStore and reads the
 * flag. Nothing is cached, so each get() repeats the whole lookup.
 */
package unnamed;

public final class DeviceBooleanSupplier implements Provider {
    /**
     * Values 0 to 19 each map to their own key; any other value, negatives included, falls to the
     * default key and needs a DeviceSessionProvider5 owner.
     */
    private final int caseIndex;
    /**
     * Declared as Provider2 but cast to a concrete session provider on every read; which class is
     * required depends on caseIndex, and a mismatch fails the cast.
     */
    private final Provider2 owner;

    public DeviceBooleanSupplier(Provider2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Every arm calls loadBoolean, so only loadBoolean's switch decides the result; index 0
        // and out-of-range values enter through the default arm here.
        return switch (caseIndex) {
            default -> loadBoolean();
            case 1 -> loadBoolean();
            case 2 -> loadBoolean();
            case 3 -> loadBoolean();
            case 4 -> loadBoolean();
            case 5 -> loadBoolean();
            case 6 -> loadBoolean();
            case 7 -> loadBoolean();
            case 8 -> loadBoolean();
            case 9 -> loadBoolean();
            case 10 -> loadBoolean();
            case 11 -> loadBoolean();
            case 12 -> loadBoolean();
            case 13 -> loadBoolean();
            case 14 -> loadBoolean();
            case 15 -> loadBoolean();
            case 16 -> loadBoolean();
            case 17 -> loadBoolean();
            case 18 -> loadBoolean();
            case 19 -> loadBoolean();
        };
    }

    // Reads the boolean flag selected by caseIndex.
    public final Boolean loadBoolean() {
        // Each arm builds the same chain: cast the owner, get() a new client, cast its delegate to
        // AppScope, get() the DataStore, then call getFlag with the shared namespace and a
        // per-case key; booleanValue() is boxed back to Boolean by the return type.
        return switch (caseIndex) {
            case 0 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45798520").booleanValue();
            case 1 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45799380").booleanValue();
            case 2 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45813482").booleanValue();
            case 3 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45791248").booleanValue();
            case 4 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45835267").booleanValue();
            case 5 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45814236").booleanValue();
            case 6 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45807619").booleanValue();
            case 7 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45815104").booleanValue();
            case 8 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45802941").booleanValue();
            case 9 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45799056").booleanValue();
            case 10 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45796213").booleanValue();
            case 11 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45816270").booleanValue();
            case 12 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45796083").booleanValue();
            // From index 13 on, the owner must be a DeviceSessionProvider4 instead of a
            // DeviceSessionProvider3.
            case 13 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45765204").booleanValue();
            case 14 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45798668").booleanValue();
            case 15 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45754159").booleanValue();
            case 16 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45844381").booleanValue();
            case 17 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45783497").booleanValue();
            case 18 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45853790").booleanValue();
            case 19 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45844382").booleanValue();
            // Example: caseIndex 20 or -1 lands here, so such an instance needs a
            // DeviceSessionProvider5 owner even though indices 0 to 19 use providers 3 and 4.
            default -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45792485").booleanValue();
        };
    }
}
