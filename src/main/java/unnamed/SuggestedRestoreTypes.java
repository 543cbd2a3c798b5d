/*
 * Message holding a caller package name, a source label, a count, three flags and a packed int
 * list of suggested restore-type numbers. restoreTypeConverter (EnumLookup kind 0) turns those
 * numbers into RestoreType values. a() answers the same codes as SimpleIntMessage.
 */
package unnamed;

public final class SuggestedRestoreTypes extends qpt implements MessageLiteOrBuilder {
    /**
     * Kind 0 maps unknown numbers to RestoreType.UNRECOGNIZED, so the converted list never holds
     * null.
     */
    public static final ListElementConverter restoreTypeConverter = new EnumLookup(0);
    public static final SuggestedRestoreTypes defaultInstance;
    public String callerPackage = "";
    // guess: the three booleans are the request's restore_in_background, is_demo_mode_supported and
    // prompt_for_restore (describeQuickStart); the demo-mode result reads the second
    public boolean demoModeSupported;
    public int restoreCount;
    public boolean promptForRestore;
    public String sourceLabel = "";
    public boolean restoreInBackground;
    public ProtoIntList suggestedTypes = ProtoIntArrayList.EMPTY;

    static {
        SuggestedRestoreTypes instance = new SuggestedRestoreTypes();
        defaultInstance = instance;
        qpt.O(SuggestedRestoreTypes.class, instance);
    }

    private SuggestedRestoreTypes() {}

    @Override
    protected final Object a(int method, Object arg) {
        // The code is shifted down by one, so methodIndex 2 to 6 stand for codes 3 to 7. For
        // example, method 6 gives methodIndex 5 and returns defaultInstance.
        int methodIndex = method - 1;
        Object result;

        if (methodIndex != 2) {
            result = methodIndex != 3
                    ? (methodIndex != 4
                    ? (methodIndex != 5
                    ? (methodIndex != 6
                    ? null
                    : qpt.K(defaultInstance.getClass()))
                    : defaultInstance)
                    : new qpn<>(defaultInstance))
                    : new SuggestedRestoreTypes();
        } else {
            result = new RawMessageInfo(
                    defaultInstance,
                    "",
                    new Object[]{"", "", "", "", "", "", ""}
            );
        }

        return result;
    }

    /**
     * Assigned after the static block runs, so it refers to the same object as defaultInstance.
     */
    public static final SuggestedRestoreTypes DEFAULT_INSTANCE = defaultInstance;
}
