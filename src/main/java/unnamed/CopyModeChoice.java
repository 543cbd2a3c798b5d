package unnamed;

/** The copy mode that the user chose. */
public final class CopyModeChoice extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CopyModeChoice defaultInstance = new CopyModeChoice();
    public static final CopyModeChoice DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int mode;

    static {
        ProtoMessage2.registerDefaultInstance(CopyModeChoice.class, defaultInstance);
    }

    private CopyModeChoice() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CopyModeChoice();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CopyModeChoice.class);
            default:
                return null;
        }
    }
}
