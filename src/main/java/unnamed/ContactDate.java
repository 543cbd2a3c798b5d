package unnamed;

/** A contact's event row (data2 type, data1 the date, data3 label), such as an anniversary; the calendar has its own EventEntry. */
public final class ContactDate extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactDate defaultInstance = new ContactDate();
    public static final ContactDate DEFAULT_INSTANCE = defaultInstance;
    public int type;
    public String value = "";
    public String label = "";

    static {
        ProtoMessage2.registerDefaultInstance(ContactDate.class, defaultInstance);
    }

    private ContactDate() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactDate();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactDate.class);
            default:
                return null;
        }
    }
}
