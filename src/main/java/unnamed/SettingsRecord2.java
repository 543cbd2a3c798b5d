package unnamed;

/**
 * A message with two ints and a repeated int list, plus a public dataClass field. The list starts
 * as the shared ProtoIntArrayList.EMPTY, set at its declaration. Loading the class registers the
 * default instance that dispatch returns.
 */
public final class SettingsRecord2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final SettingsRecord2 DEFAULT_INSTANCE;
    public int bitField0_;
    public int height_;
    /**
     * An int-specific list type rather than ProtoList. It starts as one shared empty object, so it
     * must be replaced with a modifiable list before anything is added to it.
     */
    public ProtoIntList mode_ = ProtoIntArrayList.EMPTY;
    public int width_;

    static {
        SettingsRecord2 settingsRecord2 = new SettingsRecord2();
        DEFAULT_INSTANCE = settingsRecord2;
        ProtoMessage2.registerDefaultInstance(SettingsRecord2.class, settingsRecord2);
    }

    private SettingsRecord2() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // Shifted by one: operation 3 gives the schema description, operation 7 a parser, and
        // anything unmatched gives null.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                SettingsRecord2 defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new SettingsRecord2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(SettingsRecord2.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int dataClass;
}
