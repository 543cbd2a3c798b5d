/*
 * Serves one long-valued setting chosen by an index fixed at construction. get() sends every index
 * to loadLong, whose arms mostly read a key in the "restore_android.device" namespace: a
 * session-provider owner yields a new RestoreFlagsClient, whose delegate is taken as an AppScope
 * leading to a DataStore, and getFlag(...).longValue() is boxed as Long. The required owner class
 * changes by index: DeviceAccessorFifth for 0, DeviceAccessor for 1, DeviceSessionProvider3 for 2
 * to 11, and DeviceSessionProvider4 for 12 to 19 and every out-of-range index.
 */
package unnamed;

public final class DeviceLongSupplier implements Provider {
    /**
     * Values 0 to 19 map to distinct keys or getters; anything else reads the default key instead
     * of raising an error.
     */
    private final int caseIndex;
    /**
     * Held as Provider2; each read casts it to the class its index needs.
     */
    private final Provider2 owner;

    public DeviceLongSupplier(Provider2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Every arm is identical, so this switch never changes the result; new indices need arms
        // only in loadLong.
        return switch (caseIndex) {
            default -> loadLong();
            case 1 -> loadLong();
            case 2 -> loadLong();
            case 3 -> loadLong();
            case 4 -> loadLong();
            case 5 -> loadLong();
            case 6 -> loadLong();
            case 7 -> loadLong();
            case 8 -> loadLong();
            case 9 -> loadLong();
            case 10 -> loadLong();
            case 11 -> loadLong();
            case 12 -> loadLong();
            case 13 -> loadLong();
            case 14 -> loadLong();
            case 15 -> loadLong();
            case 16 -> loadLong();
            case 17 -> loadLong();
            case 18 -> loadLong();
            case 19 -> loadLong();
        };
    }

    // Reads the long flag selected by caseIndex.
    public final Long loadLong() {
        return switch (caseIndex) {
            // Index 0 is the only arm that casts the owner to DeviceAccessorFifth.
            case 0 -> ((DataStore)((AppScope)((DeviceAccessorFifth)this.owner).get().delegate).get()).getFlag("restore_android.device", "45818670").longValue();
            // Index 1 takes its value from getLongFlagB() on the accessor's result instead of from
            // a namespace and key.
            case 1 -> ((DeviceAccessor)this.owner).get().getLongFlagB();
            case 2 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45808827").longValue();
            case 3 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45799381").longValue();
            case 4 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45808828").longValue();
            case 5 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45765440").longValue();
            case 6 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45790574").longValue();
            case 7 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45777776").longValue();
            case 8 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45808414").longValue();
            case 9 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45798532").longValue();
            case 10 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45760678").longValue();
            case 11 -> ((DataStore)((AppScope)((DeviceSessionProvider3)this.owner).get().delegate).get()).getFlag("restore_android.device", "45765441").longValue();
            // Owner type changes here: from 12 on, a DeviceSessionProvider4 is required.
            case 12 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45855841").longValue();
            case 13 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45853792").longValue();
            case 14 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45853793").longValue();
            case 15 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45779417").longValue();
            case 16 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45753634").longValue();
            case 17 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45796454").longValue();
            case 18 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45796453").longValue();
            case 19 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45754411").longValue();
            // Example: index 20 or -5 reads this key, still through a DeviceSessionProvider4 owner
            // like 12 to 19.
            default -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45784315").longValue();
        };
    }
}
