/*
 * Message with two int bounds, both 0 at start. Besides the usual dispatch and registration, it
 * offers a static builder() whose Builder starts from defaultInstance; ConsentSnapshot holds one
 * as its range field.
 */
package unnamed;

public final class RangeSpec extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int minValue;
    public int maxValue;

    private RangeSpec() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // FieldTypes.rangeSpecVerifier takes the last slot.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.rangeSpecVerifier});
            case 3:
                return new RangeSpec(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(RangeSpec.class);
            default:
                return null;
        }
    }

    public static final RangeSpec defaultInstance = new RangeSpec(0);

    static {
        ProtoMessage2.registerDefaultInstance(RangeSpec.class, defaultInstance);
    }

    /**
     * The argument is ignored; both defaultInstance and case-3 copies come through here.
     */
    public RangeSpec(int i) {
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        // Each call returns a separate Builder.
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<RangeSpec> {
        Builder() {
            // Accessing defaultInstance here guarantees that RangeSpec's static setup and
            // registration have run before the base builder gets it.
            super(RangeSpec.defaultInstance);
        }
    }
}
