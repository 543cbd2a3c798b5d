/*
 * Message with an int count and two boolean fields; the static block creates and registers the
 * default instance, and dynamicMethod answers ProtoMessage2's requests.
 */
package unnamed;

public final class FlagRecord2 extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final FlagRecord2 DEFAULT_INSTANCE;
    public int count;
    public boolean enabled;
    public boolean flag;

    static {
        FlagRecord2 flagRecord2 = new FlagRecord2(0);
        DEFAULT_INSTANCE = flagRecord2;
        ProtoMessage2.registerDefaultInstance(FlagRecord2.class, flagRecord2);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting 1 maps codes 3 to 7 onto cases 2 to 6: schema info with three field entries,
        // a new instance, a builder, the default instance and a parser; any other code returns
        // null.
        switch (method - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagRecord2(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(FlagRecord2.class);
            default:
                return null;
        }
    }

    private FlagRecord2() {}

    /**
     * The int argument is ignored; this public constructor does the same as the private one.
     */
    public FlagRecord2(int i) {}
}
