/*
 * Resolves one Boolean device flag per instance, with the branch fixed by the caseId given at
 * construction. getValue forwards every caseId to computeFlag. That method casts the shared
 * context to the provider type for the branch. It then reads the flag from a DataStore reached
 * through the provider result's backing field and AppScope.get(), under the
 * "restore_android.device" namespace. Cases 9 and 10 call named accessors instead, and the default
 * branch starts from a ClientFactory. No result is kept, so each call repeats the lookup.
 */
package unnamed;

// Looks up one of several device flags, chosen by caseId.
public final class DeviceFlagSwitchB implements Provider {

    /**
     * Never range-checked: any value outside 0 to 19 falls to the default branch, which needs a
     * ClientFactory context.
     */
    private final int caseId;
    /**
     * Cast per branch, so the concrete type must fit caseId: 0 to 8 SessionProviderC, 9 and 10
     * SessionProviderD, 11 SessionProviderE, 12 to 19 SessionProviderF, anything else
     * ClientFactory; a mismatch throws ClassCastException when the flag is read.
     */
    private final Provider2 context;

    /**
     * No validation happens here, so a wrong context type is only found on the first getValue
     * call.
     */
    public DeviceFlagSwitchB(Provider2 context, int caseId) {
        this.caseId = caseId;
        this.context = context;
    }

    /**
     * All branches return computeFlag(), so the result is the same Boolean whatever caseId holds.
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
     * Worked path for caseId 4: SessionProviderC.getValue() builds a new OsMigrationConfig, its
     * backing is cast to AppScope, AppScope.get() to DataStore, and
     * getFlag("restore_android.device", "45775945").asBoolean() is returned.
     */
    public final Boolean computeFlag() {

        switch (caseId) {
            case 0:
                Boolean b45755251 = ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45755251").asBoolean();
                return b45755251;
            case 1:
                Boolean b45842916 = ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45842916").asBoolean();
                return b45842916;
            case 2:
                Boolean b45782639 = ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45782639").asBoolean();
                return b45782639;
            case 3:
                Boolean b45809144 = ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45809144").asBoolean();
                return b45809144;
            case 4:
                Boolean b45775945 = ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45775945").asBoolean();
                return b45775945;
            case 5:
                // Cases 5 to 8 return the lookup directly; the path is the same as in cases 0 to
                // 4.
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45823254").asBoolean();
            case 6:
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45788752").asBoolean();
            case 7:
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45788748").asBoolean();
            case 8:
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45776844").asBoolean();
            case 9:
                // Cases 9 and 10 skip the DataStore and read named accessors on a freshly built
                // config from SessionProviderD.
                return ((SessionProviderD) context).getValue().firstDeviceFlag();
            case 10:
                return ((SessionProviderD) context).getValue().secondDeviceFlag();
            case 11:
                // Only this branch goes through SessionProviderE.
                return ((DataStore) ((AppScope) ((SessionProviderE) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45732610").asBoolean();
            case 12:
                // Cases 12 to 19 share the SessionProviderF path and differ only in the key
                // string.
                return ((DataStore) ((AppScope) ((SessionProviderF) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45721607").asBoolean();
            case 13:
                return ((DataStore) ((AppScope) ((SessionProviderF) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45721605").asBoolean();
            case 14:
                return ((DataStore) ((AppScope) ((SessionProviderF) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45628821").asBoolean();
            case 15:
                return ((DataStore) ((AppScope) ((SessionProviderF) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45630139").asBoolean();
            case 16:
                return ((DataStore) ((AppScope) ((SessionProviderF) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45628966").asBoolean();
            case 17:
                return ((DataStore) ((AppScope) ((SessionProviderF) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45630183").asBoolean();
            case 18:
                return ((DataStore) ((AppScope) ((SessionProviderF) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45737325").asBoolean();
            case 19:
                return ((DataStore) ((AppScope) ((SessionProviderF) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45698660").asBoolean();
            default:
                // Default uses ClientFactory.get() rather than getValue(); its backing field leads
                // into the same AppScope and DataStore chain.
                return ((DataStore) ((AppScope) ((ClientFactory) context).get().backing).get())
                        .getFlag("restore_android.device", "45858799").asBoolean();
        }
    }
}
