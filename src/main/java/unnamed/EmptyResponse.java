/*
 * A field-less message whose descriptor is built with a null entry array; the remaining
 * dynamicMethod codes yield a new instance, a builder, DEFAULT_INSTANCE or the parser.
 */
package unnamed;

public final class EmptyResponse extends ProtoMessage2 implements MessageOrBuilder {
    public static final EmptyResponse DEFAULT_INSTANCE;

    private EmptyResponse() {
    }

    /**
     * Builds the field-less instance; dynamicMethod and the static block both call it with 0.
     */
    public EmptyResponse(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
        }
        if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 == 6) {
                        return ProtoMessage2.defaultParser(EmptyResponse.class);
                    }
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder<>(DEFAULT_INSTANCE);
        }
        return new EmptyResponse(0);
    }

    static {
        DEFAULT_INSTANCE = new EmptyResponse(0);
        ProtoMessage2.registerDefaultInstance(EmptyResponse.class, DEFAULT_INSTANCE);
    }
}
