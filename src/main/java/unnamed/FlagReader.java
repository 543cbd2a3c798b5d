/*
 * Reads one boolean flag from a data store, the flag picked by a case id fixed at construction.
 * get() hands off to readFlag(), which casts the stored provider to ClientFactory, SessionFactory
 * or FlagSourceProvider depending on the case. It then builds that provider's OsMigrationConfig,
 * unwraps an AppScope to a DataStore, and asks for the flag by id in the restore_android.device
 * namespace. Case 15 instead returns the config's isOsMigrationEnabled() result. Nothing is
 * cached, so each get() repeats the whole lookup and builds a new config.
 */
package unnamed;

public final class FlagReader implements Provider {
    /**
     * Selects the flag in readFlag; values outside 0 to 19, negatives included, fall to the
     * default branch.
     */
    private final int caseId;
    /**
     * Its concrete type must match caseId: ClientFactory for 0 and 1, SessionFactory for 2 and 3,
     * FlagSourceProvider otherwise; a mismatch makes the cast in readFlag throw
     * ClassCastException.
     */
    private final Provider2 source;

    public FlagReader(Provider2 provider2, int i) {
        this.caseId = i;
        this.source = provider2;
    }

    /**
     * Every branch calls readFlag, so the result is always the Boolean it returns, and any
     * exception from the lookup propagates unchanged.
     */
    @Override
    public final Object get() {
        switch (this.caseId) {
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

    public final Boolean readFlag() {
        switch (this.caseId) {
            // Example: caseId 0 with a ClientFactory source builds a new OsMigrationConfig, casts
            // its backing to AppScope, casts AppScope.get() to DataStore and returns
            // getFlag("restore_android.device", "45852332").getBoolean(); FlagTable group 0
            // registers that id with FALSE_DEFAULT, and case 1's id 45852331 as well.
            case 0:
                return ((DataStore) ((AppScope) ((ClientFactory) this.source).get().backing).get()).getFlag("restore_android.device", "45852332").getBoolean();
            case 1:
                return ((DataStore) ((AppScope) ((ClientFactory) this.source).get().backing).get()).getFlag("restore_android.device", "45852331").getBoolean();
            // Cases 2 and 3 go through SessionFactory instead and read the two ids that FlagTable
            // group 2 registers with TRUE_DEFAULT.
            case 2:
                return ((DataStore) ((AppScope) ((SessionFactory) this.source).get().backing).get()).getFlag("restore_android.device", "45619565").getBoolean();
            case 3:
                return ((DataStore) ((AppScope) ((SessionFactory) this.source).get().backing).get()).getFlag("restore_android.device", "45613976").getBoolean();
            // From here on the source is a FlagSourceProvider, and the store is reached through
            // the config's delegate field rather than backing.
            case 4:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45818629").getBoolean();
            case 5:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45835821").getBoolean();
            case 6:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45818630").getBoolean();
            case 7:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45818628").getBoolean();
            case 8:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45818627").getBoolean();
            case 9:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45806609").getBoolean();
            case 10:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45791301").getBoolean();
            case 11:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45860771").getBoolean();
            case 12:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45802833").getBoolean();
            case 13:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45784270").getBoolean();
            case 14:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45773691").getBoolean();
            // Case 15 skips the DataStore entirely and returns the config's own
            // isOsMigrationEnabled() value.
            case 15:
                return ((FlagSourceProvider) this.source).get().isOsMigrationEnabled();
            case 16:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45777746").getBoolean();
            case 17:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45815442").getBoolean();
            case 18:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45835867").getBoolean();
            case 19:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45773652").getBoolean();
            // Reached by any caseId above 19 or below 0.
            default:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) this.source).get().delegate).get()).getFlag("restore_android.device", "45788888").getBoolean();
        }
    }
}
