/*
 * Serves one long-valued setting picked by an index fixed at construction, read again on every
 * get() through loadLong. Indices 0 to 6 read keys through a DeviceSessionProvider4 owner, 7 calls
 * getLongFlagC() on a DeviceSessionProvider5's client, 8 to 10 use a DeviceSessionProvider6, and
 * any other index goes to a ChannelRequestFactoryAlt through provide(). The keyed arms resolve the
 * client's delegate as an AppScope, get its DataStore and unbox getFlag's long value in the
 * "restore_android.device" namespace.
 */
package unnamed;

public final class DeviceLongSupplier2 implements Provider {
    private final int caseIndex;
    private final Provider2 owner;

    public DeviceLongSupplier2(Provider2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Every arm is the same call; index 0 and out-of-range values enter through default.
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
        };
    }

    // Reads the long flag selected by caseIndex.
    public final Long loadLong() {
        return switch (caseIndex) {
            case 0 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45848400").longValue();
            case 1 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45848399").longValue();
            case 2 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45848401").longValue();
            case 3 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45758894").longValue();
            case 4 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45783498").longValue();
            case 5 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45753247").longValue();
            case 6 -> ((DataStore)((AppScope)((DeviceSessionProvider4)this.owner).get().delegate).get()).getFlag("restore_android.device", "45753246").longValue();
            // Index 7 skips the DataStore and returns the client's getter value directly.
            case 7 -> ((DeviceSessionProvider5)this.owner).get().getLongFlagC();
            case 8 -> ((DataStore)((AppScope)((DeviceSessionProvider6)this.owner).get().delegate).get()).getFlag("restore_android.device", "45779763").longValue();
            case 9 -> ((DataStore)((AppScope)((DeviceSessionProvider6)this.owner).get().delegate).get()).getFlag("restore_android.device", "45847755").longValue();
            case 10 -> ((DataStore)((AppScope)((DeviceSessionProvider6)this.owner).get().delegate).get()).getFlag("restore_android.device", "45845431").longValue();
            // Example: index 11 or -1 reads this key, so such an instance needs a
            // ChannelRequestFactoryAlt owner.
            default -> ((DataStore)((AppScope)((ChannelRequestFactoryAlt)this.owner).provide().delegate).get()).getFlag("restore_android.device", "45722911").longValue();
        };
    }
}
