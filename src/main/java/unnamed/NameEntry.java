package unnamed;

/** A contact's structured name as the insert operations write it: b given (data2), c middle (data5), d family (data3), e to g the phonetic parts (data7 to data9), h and i the name styles (data10, data11), j prefix (data4), k suffix (data6). */
public final class NameEntry extends ProtoMessage2 implements qqu {
    public static final NameEntry defaultInstance = new NameEntry();
    public static final NameEntry DEFAULT_INSTANCE = defaultInstance;

    /** The default instance under its short name. */
    public static final NameEntry a = defaultInstance;
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public int h;
    public int i;
    public String j = "";
    public String k = "";

    static {
        ProtoMessage2.registerDefaultInstance(NameEntry.class, defaultInstance);
    }

    private NameEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new NameEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(NameEntry.class);
            default:
                return null;
        }
    }
}
