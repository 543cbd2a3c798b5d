package unnamed;

public final class SuggestedRestoreTypes extends qpt implements qqu {
    public static final qqb restoreTypeConverter = new EnumLookup(0);
    public static final SuggestedRestoreTypes defaultInstance;
    public String callerPackage = "";
    public boolean hasExtraFlag;
    public int id;
    public boolean isEnabled;
    public String sourceLabel = "";
    public boolean sourceDevice;
    public ProtoIntList suggestedTypes = ProtoIntArrayList.EMPTY;

    static {
        SuggestedRestoreTypes instance = new SuggestedRestoreTypes();
        defaultInstance = instance;
        qpt.O(SuggestedRestoreTypes.class, instance);
    }

    private SuggestedRestoreTypes() {}

    @Override
    protected final Object a(int method, Object arg) {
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
            result = new qrd(
                    defaultInstance,
                    "",
                    new Object[]{"", "", "", "", "", "", ""}
            );
        }

        return result;
    }

    public static final SuggestedRestoreTypes DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public boolean demoModeSupported;
    public boolean promptForRestore;
    public boolean restoreInBackground;
    public int restoreCount;
    public boolean hasSourceDevice;
}
