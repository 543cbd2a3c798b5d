/*
 * Field-less message type whose DEFAULT_INSTANCE is registered at class load and served through
 * dynamicMethod.
 */
package unnamed;

public final class PlaceholderMessage extends ProtoMessage implements MessageView {
    public static final PlaceholderMessage DEFAULT_INSTANCE = new PlaceholderMessage(0);

    static {
        ProtoMessage.registerDefault(PlaceholderMessage.class, DEFAULT_INSTANCE);
    }

    private PlaceholderMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                // With no fields, the layout receives a null object array instead of an empty one.
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PlaceholderMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(PlaceholderMessage.class);
            default:
                return null;
        }
    }

    /**
     * Public empty constructor that dynamicMethod and the DEFAULT_INSTANCE initializer use.
     */
    public PlaceholderMessage(int i) {
    }
}
