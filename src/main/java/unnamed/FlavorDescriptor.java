package unnamed;

/** A message: what a flavor of a transfer is, by its name and the number of its data category. */
public final class FlavorDescriptor extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FlavorDescriptor defaultInstance = new FlavorDescriptor();
    public static final FlavorDescriptor DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(FlavorDescriptor.class, defaultInstance);
    }

    private FlavorDescriptor() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FlavorDescriptor();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FlavorDescriptor.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public String message = "";
    public int total;
}
