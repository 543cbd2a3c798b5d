/*
 * Reads one of nine boolean settings, picked by an index fixed at construction, through an owner
 * whose expected class differs by index: DeviceSessionProvider7, RestoreFlagsProvider,
 * ChannelRequestFactory, DeviceFlagProvider or DirectBootProvider. get() lists indices 0 to 7 and
 * sends every index to the same loadBoolean. Index 7 and any out-of-range index use namespaces
 * other than "restore_android.device".
 */
package unnamed;

public final class DeviceBooleanSupplier3 implements Provider {
    private final int caseIndex;
    private final Provider2 owner;

    public DeviceBooleanSupplier3(Provider2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return switch (caseIndex) {
            default -> loadBoolean();
            case 1 -> loadBoolean();
            case 2 -> loadBoolean();
            case 3 -> loadBoolean();
            case 4 -> loadBoolean();
            case 5 -> loadBoolean();
            case 6 -> loadBoolean();
            case 7 -> loadBoolean();
        };
    }

    // Reads the boolean flag selected by caseIndex.
    public final Boolean loadBoolean() {
        return switch (caseIndex) {
            case 0 -> ((DataStore)((AppScope)((DeviceSessionProvider7)this.owner).get().delegate).get()).getFlag("restore_android.device", "45844215").booleanValue();
            case 1 -> ((DataStore)((AppScope)((DeviceSessionProvider7)this.owner).get().delegate).get()).getFlag("restore_android.device", "45803408").booleanValue();
            case 2 -> ((DataStore)((AppScope)((RestoreFlagsProvider)this.owner).get().delegate).get()).getFlag("restore_android.device", "45848571").booleanValue();
            // Index 3 returns the client's isFrpEnabled() result directly, bypassing the
            // DataStore.
            case 3 -> ((RestoreFlagsProvider)this.owner).get().isFrpEnabled();
            case 4 -> ((DataStore)((AppScope)((RestoreFlagsProvider)this.owner).get().delegate).get()).getFlag("restore_android.device", "45826212").booleanValue();
            case 5 -> ((DataStore)((AppScope)((RestoreFlagsProvider)this.owner).get().delegate).get()).getFlag("restore_android.device", "45826210").booleanValue();
            // ChannelRequestFactory is reached through provide() rather than get(), but its result
            // is followed through delegate the same way.
            case 6 -> ((DataStore)((AppScope)((ChannelRequestFactory)this.owner).provide().delegate).get()).getFlag("restore_android.device", "45746239").booleanValue();
            case 7 -> ((DataStore)((AppScope)((DeviceFlagProvider)this.owner).get().delegate).get()).getFlag("tiktok.device", "45686668").booleanValue();
            // Any index outside 0 to 7, such as 8 or -1, reads this key and needs a
            // DirectBootProvider owner.
            default -> ((DataStore)((AppScope)((DirectBootProvider)this.owner).get().delegate).get()).getFlag("tiktok.directboot", "45709004").booleanValue();
        };
    }
}
