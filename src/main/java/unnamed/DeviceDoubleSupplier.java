/*
 * Serves one double-valued setting, picked by an index fixed at construction, from the
 * "restore_android.device" namespace. get() passes every index to loadDouble, which casts the
 * owner, asks it for a new RestoreFlagsClient, follows the client's delegate as an AppScope to a
 * DataStore and returns getFlag(...).doubleValue() boxed as Double. Indices 0 to 10 need a
 * DeviceSessionProvider4 owner, 11 a DeviceSessionProvider5, and any other index a
 * ChannelRequestFactoryAlt.
 */
package unnamed;

public final class DeviceDoubleSupplier implements Provider {
    /**
     * Values 0 to 11 give distinct keys; any other value selects the default arm, which reaches
     * its owner through provide() rather than get().
     */
    private final int caseIndex;
    private final Provider2 owner;

    public DeviceDoubleSupplier(Provider2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Each arm returns loadDouble, so only loadDouble's switch decides which key is read.
        return switch (caseIndex) {
            default -> loadDouble();
            case 1 -> loadDouble();
            case 2 -> loadDouble();
            case 3 -> loadDouble();
            case 4 -> loadDouble();
            case 5 -> loadDouble();
            case 6 -> loadDouble();
            case 7 -> loadDouble();
            case 8 -> loadDouble();
            case 9 -> loadDouble();
            case 10 -> loadDouble();
            case 11 -> loadDouble();
        };
    }

    // Reads the double flag selected by caseIndex.
    public final Double loadDouble() {
        return switch (caseIndex) {
            case 0 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45753740").doubleValue();
            case 1 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45753741").doubleValue();
            case 2 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45853791").doubleValue();
            case 3 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45779832").doubleValue();
            case 4 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45779833").doubleValue();
            case 5 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45779419").doubleValue();
            case 6 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45779418").doubleValue();
            case 7 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45758864").doubleValue();
            case 8 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45753635").doubleValue();
            case 9 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45812345").doubleValue();
            case 10 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45753969").doubleValue();
            // Example: an instance with index 11 must be given a DeviceSessionProvider5; passing
            // the DeviceSessionProvider4 used by 0 to 10 fails this cast.
            case 11 -> ((DataStore)((AppScope)((DeviceSessionProvider5)this.owner).get().delegate).get()).getFlag("restore_android.device", "45860810").doubleValue();
            // Reached by index 12 and above or by any negative index.
            default -> ((DataStore)((AppScope)((ChannelRequestFactoryAlt)this.owner).provide().delegate).get()).getFlag("restore_android.device", "45722912").doubleValue();
        };
    }
}
