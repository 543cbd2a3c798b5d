/*
 * Resolves one Boolean device flag per instance. The branch is fixed by the caseId given at
 * construction. getValue hands every caseId to computeFlag. For most cases, computeFlag casts the
 * shared context to the provider type that branch expects, takes the result's backing field as an
 * AppScope and AppScope.get() as a DataStore. It then reads the flag with getFlag under the
 * "restore_android.device" namespace and a numeric key string, converted by asBoolean. Cases 2 and
 * 10 to 15 read a named accessor on the provider's result instead. Nothing is kept between calls,
 * so each call repeats the whole lookup.
 */
package unnamed;

// Looks up one of several device flags, chosen by caseId.
public final class DeviceFlagSwitch implements Provider {

    /**
     * Chooses the branch in both switches and is never range-checked, so any value outside 0 to
     * 19, negatives included, takes the default branch and reads key 45806683.
     */
    private final int caseId;
    /**
     * Held as Provider2 but cast per branch, so the instance must fit caseId: 0 to 9 a
     * RestoreSessionProvider, 10 to 15 a SessionProviderA, 16 a SessionProviderB, 17 and up a
     * SessionProviderC; a mismatch throws ClassCastException at lookup time.
     */
    private final Provider2 context;

    /**
     * Stores both values without checks, so a mismatched pair only fails on the first getValue
     * call.
     */
    public DeviceFlagSwitch(Provider2 context, int caseId) {
        this.caseId = caseId;
        this.context = context;
    }

    /**
     * Each branch, default included, returns computeFlag(), so the caseId switch here changes
     * nothing and the result is that Boolean typed as Object.
     */
    @Override
    public final Object getValue() {

        switch (caseId) {
            case 0:
                return computeFlag();
            case 1:
                return computeFlag();
            case 2:
                return computeFlag();
            case 3:
                return computeFlag();
            case 4:
                return computeFlag();
            case 5:
                return computeFlag();
            case 6:
                return computeFlag();
            case 7:
                return computeFlag();
            case 8:
                return computeFlag();
            case 9:
                return computeFlag();
            case 10:
                return computeFlag();
            case 11:
                return computeFlag();
            case 12:
                return computeFlag();
            case 13:
                return computeFlag();
            case 14:
                return computeFlag();
            case 15:
                return computeFlag();
            case 16:
                return computeFlag();
            case 17:
                return computeFlag();
            case 18:
                return computeFlag();
            case 19:
                return computeFlag();
            default:
                return computeFlag();
        }
    }
    /**
     * Worked path for caseId 3: context becomes a RestoreSessionProvider, get() yields an object
     * whose backing is cast to AppScope, AppScope.get() is cast to DataStore, and
     * getFlag("restore_android.device", "45735631").asBoolean() is returned.
     */
    public final Boolean computeFlag() {

        switch (caseId) {
            case 0:
                Boolean b45757294 = ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45757294").asBoolean();
                return b45757294;
            case 1:
                Boolean b45757295 = ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45757295").asBoolean();
                return b45757295;
            case 2:
                // Unlike its neighbours, this branch asks the RestoreSessionProvider result
                // through a named accessor and never reaches the DataStore.
                Boolean q = ((RestoreSessionProvider) context).get().isFlag45744734Enabled();
                return q;
            case 3:
                Boolean b45735631 = ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45735631").asBoolean();
                return b45735631;
            case 4:
                Boolean b45641207 = ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45641207").asBoolean();
                return b45641207;
            case 5:
                // From here the lookup result is returned without a local variable; the path
                // matches cases 0 to 4.
                return ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45818018").asBoolean();
            case 6:
                return ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45772046").asBoolean();
            case 7:
                return ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45772045").asBoolean();
            case 8:
                return ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45772044").asBoolean();
            case 9:
                return ((DataStore) ((AppScope) ((RestoreSessionProvider) context).get().backing).get())
                        .getFlag("restore_android.device", "45818574").asBoolean();
            case 10:
                // guess: the nine named accessors (first..ninth; DeviceFlagSwitchB has first and second)
                // are OsMigrationConfig's nine otherwise unread device flags, in its order.
                // Cases 10–15 use named accessors. SessionProviderA builds a new OsMigrationConfig
                // for each of these calls.
                return ((SessionProviderA) context).getValue().isFlag45624459Enabled();
            case 11:
                return ((SessionProviderA) context).getValue().isFlag45624461Enabled();
            case 12:
                return ((SessionProviderA) context).getValue().isFlag45804269Enabled();
            case 13:
                return ((SessionProviderA) context).getValue().isFlag45804270Enabled();
            case 14:
                return ((SessionProviderA) context).getValue().isFlag45624458Enabled();
            case 15:
                return ((SessionProviderA) context).getValue().isFlag45624460Enabled();
            case 16:
                // SessionProviderB.getValue builds a new OsMigrationConfig on each call, so
                // backing is read from a fresh object every time.
                return ((DataStore) ((AppScope) ((SessionProviderB) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45669504").asBoolean();
            case 17:
                // Cases 17 to 19 and default share the SessionProviderC path and differ only in
                // the key string.
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45764505").asBoolean();
            case 18:
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45781713").asBoolean();
            case 19:
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45806681").asBoolean();
            default:
                // Reached by every caseId other than 0 to 19.
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45806683").asBoolean();
        }
    }
}
