package unnamed;

/** A contact's phone row (data1 number, data2 type, data3 label); the iPhone contact import writes it from an address-book phone value. */
public final class PhoneEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PhoneEntry defaultInstance = new PhoneEntry();
    public static final PhoneEntry DEFAULT_INSTANCE = defaultInstance;
    public String number = "";
    public String label = "";
    public int timesUsed;
    public long lastTimeUsed;
    public int type;
    public boolean superPrimary;

    static {
        ProtoMessage2.registerDefaultInstance(PhoneEntry.class, defaultInstance);
    }

    private PhoneEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PhoneEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PhoneEntry.class);
            default:
                return null;
        }
    }
}
