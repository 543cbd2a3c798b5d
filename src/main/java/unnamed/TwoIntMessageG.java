/*
 * Defines a message type with two ints and a has-bits int, plus a default instance created and
 * registered with ProtoMessage2 at class load. dynamicMethod maps operations 3 to 7 to a schema
 * description, a new instance, a builder, the default and a parser.
 */
package unnamed;

public final class TwoIntMessageG extends ProtoMessage2 implements ReadableMessage {
    private TwoIntMessageG() {
    }

    public int firstValue;

    public int secondValue;

    /** Has-bits, which MigrationHelpers.setStatusCode sets with the status. */
    public int bitField0_;

    public static final TwoIntMessageG DEFAULT_INSTANCE;

    static {
        // The int constructor ignores its argument, so the default has both ints and bitField0_ at
        // 0.
        TwoIntMessageG instance = new TwoIntMessageG(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TwoIntMessageG.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Two entries for three declared instance fields.
                Object[] structFields = {"", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new TwoIntMessageG(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = TwoIntMessageG.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(TwoIntMessageG.class);
                break;
        }
        return info;
    }

    public TwoIntMessageG(int i) {
    }
}
