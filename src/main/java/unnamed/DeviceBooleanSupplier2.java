/*
 * Works like the other boolean suppliers: an index fixed at construction picks one setting, get()
 * defers to loadBoolean, and loadBoolean obtains a new RestoreFlagsClient from the owner on every
 * call. Most indices read a key in the "restore_android.device" namespace through the client's
 * DataStore. Indices 0 to 17 require a DeviceSessionProvider5 owner; 18, 19 and every out-of-range
 * index require a DeviceSessionProvider6.
 */
package unnamed;

public final class DeviceBooleanSupplier2 implements Provider {
    /**
     * Meaningful range is 0 to 19; other values fall through to the default key rather than
     * failing.
     */
    private final int caseIndex;
    private final Provider2 owner;

    public DeviceBooleanSupplier2(Provider2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // All arms delegate alike, so adding an index only needs a new arm in loadBoolean, since
        // this switch's default already covers it.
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
        return switch (caseIndex) {
            // Cases 0, 1, 4, 5 and 8 use the client's own accessors. The other cases read named
            // flags from the DataStore. The accessors read the keys that FlagTable case 18 registers
            // between the named ones, in order.
            case 0 -> ((DeviceSessionProvider5)this.owner).get().getBooleanFlagV();
            case 1 -> ((DeviceSessionProvider5)this.owner).get().getBooleanFlagW();
            // The keyed arms follow one chain: cast the owner, get() the client, cast its delegate
            // to AppScope, get() the DataStore, call getFlag with namespace and key, then unbox.
            case 2 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45865560").booleanValue();
            case 3 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45833454").booleanValue();
            // Like cases 0 and 1, this asks the fresh client for a value through a getter,
            // skipping the delegate and DataStore casts.
            case 4 -> ((DeviceSessionProvider5)this.owner).get().getBooleanFlagX();
            case 5 -> ((DeviceSessionProvider5)this.owner).get().getBooleanFlagY();
            case 6 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45835862").booleanValue();
            case 7 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45832222").booleanValue();
            case 8 -> ((DeviceSessionProvider5)this.owner).get().getBooleanFlagZ();
            case 9 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45842779").booleanValue();
            case 10 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45776755").booleanValue();
            case 11 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45853724").booleanValue();
            case 12 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45809603").booleanValue();
            case 13 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45798809").booleanValue();
            case 14 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45788162").booleanValue();
            case 15 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45792404").booleanValue();
            case 16 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45847111").booleanValue();
            case 17 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45849513").booleanValue();
            // Owner type switches to DeviceSessionProvider6 here; an instance built with index 18
            // and a DeviceSessionProvider5 owner fails the cast on its first get().
            case 18 -> ((DataStore)((AppScope)((DeviceSessionProvider6)this.owner).get().delegate).get()).getFlag("restore_android.device", "45805998").booleanValue();
            case 19 -> ((DataStore)((AppScope)((DeviceSessionProvider6)this.owner).get().delegate).get()).getFlag("restore_android.device", "45860533").booleanValue();
            // Example: caseIndex 25 reads this key through a DeviceSessionProvider6 owner.
            default -> ((DataStore)((AppScope)((DeviceSessionProvider6)this.owner).get().delegate).get()).getFlag("restore_android.device", "45856584").booleanValue();
        };
    }
}
