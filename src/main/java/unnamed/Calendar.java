package unnamed;

/** A calendar as the OS-migration exporter sends it: id, calendar type number, title and account. */
public final class Calendar extends ProtoMessage2 implements MessageOrBuilder {
    public static final Calendar DEFAULT_INSTANCE;
    public int bitField0;
    public String id = "";
    public int count;
    public String title = "";
    public NestedRecord2 nested;

    private Calendar() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new Calendar();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(Calendar.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Calendar();
        ProtoMessage2.registerDefaultInstance(Calendar.class, DEFAULT_INSTANCE);
    }
}
