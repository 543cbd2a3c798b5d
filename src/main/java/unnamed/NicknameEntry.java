package unnamed;

/** A contact's nickname as the insert operations write it: b the name (data1), c the label (data3), d the type (data2). */
public final class NicknameEntry extends ProtoMessage2 implements qqu {
    public static final NicknameEntry defaultInstance = new NicknameEntry();
    public static final NicknameEntry DEFAULT_INSTANCE = defaultInstance;

    /** The default instance under its short name. */
    public static final NicknameEntry a = defaultInstance;
    public String b = "";
    public String c = "";
    public int d;

    static {
        ProtoMessage2.registerDefaultInstance(NicknameEntry.class, defaultInstance);
    }

    private NicknameEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new NicknameEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(NicknameEntry.class);
            default:
                return null;
        }
    }
}
