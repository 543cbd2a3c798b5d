/*
 * Defines a message type with one int and three boolean fields, built once as a default instance
 * and registered with ProtoMessage2 at class load. dynamicMethod maps the operation number to a
 * schema description, a new instance, a builder, the shared default or a parser.
 */
package unnamed;

public final class FlagMessageU extends ProtoMessage2 implements ReadableMessage {
    private FlagMessageU() {
    }

    public int firstValue;

    public boolean firstFlag;

    public boolean secondFlag;

    public boolean thirdFlag;

    public static final FlagMessageU DEFAULT_INSTANCE;

    static {
        // The int constructor assigns nothing, so the default has firstValue 0 and all three flags
        // false.
        FlagMessageU instance = new FlagMessageU(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(FlagMessageU.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Four entries, the same count as the declared fields.
                Object[] structFields = {"", "", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new FlagMessageU(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = FlagMessageU.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(FlagMessageU.class);
                break;
        }
        return info;
    }

    public FlagMessageU(int i) {
    }
}
