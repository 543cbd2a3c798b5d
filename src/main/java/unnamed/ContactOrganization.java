package unnamed;

/** A contact's organization as the contacts restore reads it from the provider. */
public final class ContactOrganization extends ProtoMessage2 implements qqu {
    public static final ContactOrganization defaultInstance = new ContactOrganization();
    public static final ContactOrganization DEFAULT_INSTANCE = defaultInstance;
    public String name = "";
    public String department = "";
    public String title = "";
    public String phoneticName = "";

    static {
        ProtoMessage2.registerDefaultInstance(ContactOrganization.class, defaultInstance);
    }

    private ContactOrganization() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactOrganization();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactOrganization.class);
            default:
                return null;
        }
    }
}
