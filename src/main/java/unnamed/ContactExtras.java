package unnamed;

/** A contact's structured name as the contacts writer reads it: the prefix, suffix and phonetic parts. */
public final class ContactExtras extends ProtoMessage2 implements qqu {
    public static final ContactExtras defaultInstance = new ContactExtras();
    public static final ContactExtras DEFAULT_INSTANCE = defaultInstance;
    public String namePrefix = "";
    public String nameSuffix = "";
    public String phoneticGivenName = "";
    public String phoneticMiddleName = "";
    public String phoneticFamilyName = "";

    static {
        ProtoMessage2.registerDefaultInstance(ContactExtras.class, defaultInstance);
    }

    private ContactExtras() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactExtras();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactExtras.class);
            default:
                return null;
        }
    }
}
