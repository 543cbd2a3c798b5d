package unnamed;

/** A contact's name entry: its value and kind. */
public final class NameEntryProto extends ProtoMessage2 implements qqu {
    public static final NameEntryProto defaultInstance = new NameEntryProto();
    public static final NameEntryProto DEFAULT_INSTANCE = defaultInstance;
    public String value = "";
    public int kind;

    static {
        ProtoMessage2.registerDefaultInstance(NameEntryProto.class, defaultInstance);
    }

    private NameEntryProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new NameEntryProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(NameEntryProto.class);
            default:
                return null;
        }
    }
}
