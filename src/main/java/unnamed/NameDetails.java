package unnamed;

/** A contact's nickname row as the contacts writer reads it back: name, type and label (data1 to data3). */
public final class NameDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final NameDetails defaultInstance = new NameDetails();
    public static final NameDetails DEFAULT_INSTANCE = defaultInstance;
    public String name = "";
    public String label = "";
    public int type;

    static {
        ProtoMessage2.registerDefaultInstance(NameDetails.class, defaultInstance);
    }

    private NameDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new NameDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(NameDetails.class);
            default:
                return null;
        }
    }
}
