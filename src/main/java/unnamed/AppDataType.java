package unnamed;

/**
 * One default app that the user picked on the old device: its data type (a DataClassType number)
 * and the app's id. SnapshotRecord lists them as userSelectedDefaultApps.
 */
public final class AppDataType extends Message2 implements MessageLiteOrBuilder {
    public static final AppDataType DEFAULT_INSTANCE;
    public int bitField0_;
    public int dataType;
    public TextPair app;

    private AppDataType() {
    }

    public AppDataType(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new AppDataType(0);
            }
            if (op == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                return null;
            }
            return Message2.isInitialized(AppDataType.class);
        } else {
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
    }

    static {
        AppDataType appDataType = new AppDataType(0);
        DEFAULT_INSTANCE = appDataType;
        Message2.registerDefaultInstance(AppDataType.class, appDataType);
    }
}
