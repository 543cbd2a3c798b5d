/*
 * Message type with an int field b and a loosely typed field c, registered as a shared default
 * instance. Its message info lists nine message classes, from Counter through Attributes, after
 * two string entries.
 */
package unnamed;

public final class Registry extends ProtoMessage2 implements MessageOrBuilder {
    public static final Registry DEFAULT_INSTANCE;
    public int b;
    public Object c;

    static {
        Registry defaultInstance = new Registry();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Registry.class, defaultInstance);
    }

    private Registry() {
        // b is set to 0 explicitly, matching the Java default. Registry has no public constructor,
        // so instances come only from this constructor.
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", Counter.class, Position.class, Range.class, Metrics.class, Checkpoint.class, BoundsConfig.class, Label.class, Tag.class, Attributes.class });
            case 3:
                return new Registry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Registry.class);
        }
        return null;
    }
}
