package unnamed;

/** A contact's organization as the insert operations write it: b company (data1), c type (data2), d label (data3), e title, f department, g job description, h symbol, i phonetic name, j office location, k phonetic name style (data4 to data10). */
public final class OrganizationEntry extends ProtoMessage2 implements qqu {
    public static final OrganizationEntry defaultInstance = new OrganizationEntry();
    public static final OrganizationEntry DEFAULT_INSTANCE = defaultInstance;

    /** The default instance under its short name. */
    public static final OrganizationEntry a = defaultInstance;
    public String b = "";
    public int c;
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public String h = "";
    public String i = "";
    public String j = "";
    public String k = "";

    static {
        ProtoMessage2.registerDefaultInstance(OrganizationEntry.class, defaultInstance);
    }

    private OrganizationEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OrganizationEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OrganizationEntry.class);
            default:
                return null;
        }
    }
}
