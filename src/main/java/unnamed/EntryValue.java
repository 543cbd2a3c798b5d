package unnamed;

/** The value of a status entry. */
public final class EntryValue extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntryValue defaultInstance = new EntryValue();
    public static final EntryValue DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EntryValue.class, defaultInstance);
    }

    private EntryValue() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntryValue();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EntryValue.class);
            default:
                return null;
        }
    }

    // Fields that the callers write under these names: the entry's text value.
    public int bitField0_;
    public String value_ = "";
}
