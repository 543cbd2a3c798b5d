/*
 * Message type with two int fields, maximum_ and version_. The default is built in the static
 * block with the int constructor. a(int, Object) returns that default, a builder, a new instance
 * or a RawMessageInfo.
 */
package unnamed;

public final class UsageLimit
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final UsageLimit DEFAULT_INSTANCE;

    public int maximum_;

    public int version_;

    static {
        UsageLimit defaultInstance = new UsageLimit(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(UsageLimit.class, defaultInstance);
    }

    private UsageLimit() {
    }

    /**
     * The argument is ignored, so maximum_ and version_ start at zero.
     */
    public UsageLimit(int i) {
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // The array holds just two string entries and no verifier or class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "", "" });
            case 3:
                return new UsageLimit(0);
            case 6:
                return K(UsageLimit.class);
            default:
                return null;
        }
    }
}
