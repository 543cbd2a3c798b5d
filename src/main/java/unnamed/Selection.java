package unnamed;

/** One item the user picked in a requested category; kindCase 100 carries a FileEntry in kind. */
public final class Selection extends ProtoMessage2 implements MessageOrBuilder {
    public static final Selection DEFAULT_INSTANCE;
    public int kindCase;
    public Object kind;
    static {
        Selection message = new Selection();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(Selection.class, message);
    }

    private Selection() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Selection();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(Selection.class);
            default:
                return null;
        }
    }
}
