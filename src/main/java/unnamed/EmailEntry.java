package unnamed;

/** A contact's e-mail row (data1 address, data2 type, data3 label); the iPhone contact import writes it from an address-book e-mail value. */
public final class EmailEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EmailEntry defaultInstance = new EmailEntry();
    public static final EmailEntry DEFAULT_INSTANCE = defaultInstance;
    public String address = "";
    public String label = "";
    public long timesUsed;
    public long lastTimeUsed;
    public int type;
    public boolean superPrimary;

    static {
        ProtoMessage2.registerDefaultInstance(EmailEntry.class, defaultInstance);
    }

    private EmailEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EmailEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EmailEntry.class);
            default:
                return null;
        }
    }
}
