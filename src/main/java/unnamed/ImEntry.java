package unnamed;

/** A contact's instant-messaging row (data1 address, data2 type, data3 label, data5 protocol, data6 custom protocol name). */
public final class ImEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ImEntry defaultInstance = new ImEntry();
    public static final ImEntry DEFAULT_INSTANCE = defaultInstance;
    public String address = "";
    public int type;
    public String label = "";
    public int protocol;
    public String customProtocol = "";

    static {
        ProtoMessage2.registerDefaultInstance(ImEntry.class, defaultInstance);
    }

    private ImEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ImEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ImEntry.class);
            default:
                return null;
        }
    }
}
