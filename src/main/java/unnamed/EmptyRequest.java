/*
 * A message with no fields. Code 3 (shifted to 2) builds a descriptor with a null entry array, and
 * codes 4 to 7 return a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class EmptyRequest extends ProtoMessage2 implements MessageOrBuilder {
    public static final EmptyRequest DEFAULT_INSTANCE;

    private EmptyRequest() {
    }

    public EmptyRequest(int i) {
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
                        return ProtoMessage2.defaultParser(EmptyRequest.class);
                    }
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder<>(DEFAULT_INSTANCE);
        }
        return new EmptyRequest(0);
    }

    static {
        DEFAULT_INSTANCE = new EmptyRequest(0);
        ProtoMessage2.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * This static initialiser runs after the static block because it comes later in the source, so
     * it holds the registered instance; moved above the block, it would be null.
     */
    public static final EmptyRequest defaultInstance = DEFAULT_INSTANCE;
}
