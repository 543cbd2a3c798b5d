/*
 * Returns one value per instance, chosen by the caseId given at construction, and does the lookup
 * directly in getValue rather than in a helper. Most branches read a DataStore reached from a
 * provider result's backing, delegate or provider field through AppScope.get(). Some convert the
 * entry with asBoolean, some cast getMessage to a message type, and two return a package name. The
 * result type therefore depends on caseId. Callers must cast to Boolean, ConsentRecordList,
 * ConsentDetailsList, CategorySpec or String to match.
 */
package unnamed;

// Returns one of several device flags, configuration values or the package name, chosen by caseId.
public final class DeviceInfoSwitch implements Provider {

    /**
     * Unchecked; values outside 0 to 19 reach the default branch, which reads a Boolean under a
     * different namespace string.
     */
    private final int caseId;
    /**
     * Cast per branch to one of SessionProviderC, FlagSourceProvider, RestoreDeviceAccessor,
     * DeviceSessionProvider5, ConnectorProvider, ContextProvider or ConnectorFactory; a context of
     * another type than the caseId needs throws ClassCastException on getValue.
     */
    private final Provider2 context;

    public DeviceInfoSwitch(Provider2 context, int caseId) {
        this.caseId = caseId;
        this.context = context;
    }

    /**
     * Returns Object since branches yield different types; nothing is cached, so each call repeats
     * the lookup.
     */
    @Override
    public final Object getValue() {

        switch (caseId) {
            case 0:
                Boolean b45835192 = ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45835192").asBoolean();
                return b45835192;
            case 1:
                Boolean b45725073 = ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("restore_android.device", "45725073").asBoolean();
                return b45725073;
            case 2:
                // Cases 2 to 10 reach the DataStore through the FlagSourceProvider result's
                // delegate field instead of a backing field.
                Boolean b45815488 = ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45815488").asBoolean();
                return b45815488;
            case 3:
                Boolean b45849392 = ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45849392").asBoolean();
                return b45849392;
            case 4:
                Boolean b45849393 = ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45849393").asBoolean();
                return b45849393;
            case 5:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45812017").asBoolean();
            case 6:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45812895").asBoolean();
            case 7:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45784853").asBoolean();
            case 8:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45779011").asBoolean();
            case 9:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45839043").asBoolean();
            case 10:
                return ((DataStore) ((AppScope) ((FlagSourceProvider) context).get().delegate).get())
                        .getFlag("restore_android.device", "45839014").asBoolean();
            case 11:
                // The getMessage result is cast here, so a stored value of another type fails in
                // this method and not in the caller.
                return (ConsentRecordList) ((DataStore) ((AppScope) ((RestoreDeviceAccessor) context).get().delegate).get())
                        .getFlag("restore_android.device", "45812000").getMessage();
            case 12:
                // Cases 12 and 13 yield ConsentDetailsList while case 11 yields ConsentRecordList,
                // so neighbouring caseIds need different casts in the caller.
                return (ConsentDetailsList) ((DataStore) ((AppScope) ((RestoreDeviceAccessor) context).get().delegate).get())
                        .getFlag("restore_android.device", "45713104").getMessage();
            case 13:
                return (ConsentDetailsList) ((DataStore) ((AppScope) ((RestoreDeviceAccessor) context).get().delegate).get())
                        .getFlag("restore_android.device", "45779629").getMessage();
            case 14:
                return ((DataStore) ((AppScope) ((DeviceSessionProvider5) context).get().delegate).get())
                        .getFlag("restore_android.device", "45779958").asBoolean();
            case 15:
                // This branch reaches the DataStore through ConnectorProvider.provide() and its
                // provider field, and returns a CategorySpec.
                return (CategorySpec) ((DataStore) ((AppScope) ((ConnectorProvider) context).provide().provider).get())
                        .getFlag("restore_android.device", "45758520").getMessage();
            case 16:
                String s = ((ContextProvider) context).getValue().getPackageName();
                // A null package name throws NullPointerException here instead of being returned,
                // so this branch never yields null.
                if (s == null) {
                    throw new NullPointerException();
                }
                return s;
            case 17:
                // Only this branch uses the "restore_android.device_testing" namespace.
                return ((DataStore) ((AppScope) ((ConnectorFactory) context).provide().provider).get())
                        .getFlag("restore_android.device_testing", "45854636").asBoolean();
            case 18:
                // Same lookup and null check as caseId 16.
                String s5 = ((ContextProvider) context).getValue().getPackageName();
                if (s5 == null) {
                    throw new NullPointerException();
                }
                return s5;
            case 19:
                // Case 19 and default use a namespace other than the "restore_android.device" one
                // used elsewhere.
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("tiktok.device", "45670050").asBoolean();
            default:
                return ((DataStore) ((AppScope) ((SessionProviderC) context).getValue().backing).get())
                        .getFlag("tiktok.device", "45724886").asBoolean();
        }
    }
}
