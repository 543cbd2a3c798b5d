/*
 * Message type with an int and a flag, plus a static alias a for its DEFAULT_INSTANCE registered
 * at class load.
 */
package unnamed;

public final class ConsentInfo extends ProtoMessage implements MessageView {
    public static final ConsentInfo DEFAULT_INSTANCE = new ConsentInfo(0);
    public int version_;
    public boolean enabled_;

    static {
        ProtoMessage.registerDefault(ConsentInfo.class, DEFAULT_INSTANCE);
    }

    private ConsentInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", ""};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConsentInfo(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(ConsentInfo.class);
            default:
                return null;
        }
    }

    /**
     * Public empty constructor that dynamicMethod and the DEFAULT_INSTANCE initializer use for new
     * instances.
     */
    public ConsentInfo(int i) {
    }

    /**
     * Declared after DEFAULT_INSTANCE, so static initialization gives it that non-null instance;
     * moved above it, the field would be read as null.
     */
    public static final ConsentInfo a = DEFAULT_INSTANCE;
}
