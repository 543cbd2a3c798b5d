package unnamed;

/** A contact's organization row as the contacts writer reads it back (data1 to data10). */
public final class OrganizationDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OrganizationDetails defaultInstance = new OrganizationDetails();
    public static final OrganizationDetails DEFAULT_INSTANCE = defaultInstance;
    public String company = "";
    public int type;
    public String label = "";
    public String title = "";
    public String department = "";
    public String jobDescription = "";
    public String symbol = "";
    public String phoneticName = "";
    public String officeLocation = "";
    public String phoneticNameStyle = "";

    static {
        ProtoMessage2.registerDefaultInstance(OrganizationDetails.class, defaultInstance);
    }

    private OrganizationDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OrganizationDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OrganizationDetails.class);
            default:
                return null;
        }
    }
}
