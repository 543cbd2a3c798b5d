package unnamed;

/**
 * A contact's structured name: given, middle and family names (data2, data5, data3), their phonetic
 * forms (data7 to data9), the name styles (data10, data11), prefix and suffix (data4, data6). The
 * restore writes it, the contacts writer and the insert operations read it.
 */
public final class ContactName extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactName defaultInstance = new ContactName();
    public static final ContactName DEFAULT_INSTANCE = defaultInstance;
    public String first = "";
    public String middle = "";
    public String last = "";
    public String phoneticFirst = "";
    public String phoneticMiddle = "";
    public String phoneticLast = "";
    public int fullNameStyle;
    public int phoneticNameStyle;
    public String namePrefix = "";
    public String nameSuffix = "";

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
