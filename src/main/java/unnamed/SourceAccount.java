package unnamed;

/** The source account of an iPhone Wi-Fi transfer, under its short field names: b presence bits, c and d kinds, e the device name. */
public final class SourceAccount extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SourceAccount defaultInstance = new SourceAccount();
    public static final SourceAccount DEFAULT_INSTANCE = defaultInstance;
    public int b;
    public int c;
    public int d;
    public String e = "";

    static {
        ProtoMessage2.registerDefaultInstance(SourceAccount.class, defaultInstance);
    }

    private SourceAccount() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SourceAccount();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SourceAccount.class);
            default:
                return null;
        }
    }
}
