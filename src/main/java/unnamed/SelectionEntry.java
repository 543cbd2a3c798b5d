package unnamed;

/** A message: one app of a restore selection (package name, selected or not, details, app type), sent as bytes in the selection list. */
public final class SelectionEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SelectionEntry defaultInstance = new SelectionEntry();
    public static final SelectionEntry DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(SelectionEntry.class, defaultInstance);
    }

    private SelectionEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SelectionEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SelectionEntry.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bits;
    public String packageName = "";
    public boolean selected;
    public String details = "";
    public int type;
}
