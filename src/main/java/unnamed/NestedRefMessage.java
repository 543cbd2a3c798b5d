/*
 * Holds a count and one reference typed only as Object. The schema names two message classes,
 * ServiceToggleRecord and ServiceEnableMessage, so callers reading nestedObject must test its
 * runtime type before casting. The field starts null.
 */
package unnamed;

public final class NestedRefMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final NestedRefMessage DEFAULT_INSTANCE;
    public int count;
    public Object nestedObject;

    static {
        NestedRefMessage message = new NestedRefMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(NestedRefMessage.class, message);
    }

    private NestedRefMessage() {
        // Sets explicitly the same value an int field would have by default.
        this.count = 0;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The two class objects follow the plain entries as the third and fourth elements.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ServiceToggleRecord.class, ServiceEnableMessage.class});
            case 3:
                return new NestedRefMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(NestedRefMessage.class);
            default:
                return null;
        }
    }
}
