package unnamed;

/** A contact's structured name as the contacts restore reads it from the provider: given, middle and family names and their phonetic forms. */
public final class ContactName extends ProtoMessage2 implements qqu {
    public static final ContactName defaultInstance = new ContactName();
    public static final ContactName DEFAULT_INSTANCE = defaultInstance;
    public String first = "";
    public String middle = "";
    public String last = "";
    public String phoneticFirst = "";
    public String phoneticMiddle = "";
    public String phoneticLast = "";

    static {
        ProtoMessage2.registerDefaultInstance(ContactName.class, defaultInstance);
    }

    private ContactName() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactName();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactName.class);
            default:
                return null;
        }
    }
}
