/*
 * Defines a message with no fields: one shared default instance is created and registered when the
 * class loads, and dynamicMethod answers numbered requests with a schema, a fresh instance, a
 * builder, that default or an initialization check.
 */
package unnamed;

public final class EmptyRequest3 extends Message2 implements MessageLiteOrBuilder {
    public static final EmptyRequest3 DEFAULT_INSTANCE;

    private EmptyRequest3() {
    }

    public EmptyRequest3(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted down by one, so code 3 reaches the schema branch and codes 4 to 7
        // reach ops 3 to 6; any other code returns null.
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new EmptyRequest3(0);
            }
            if (op == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                return null;
            }
            return Message2.isInitialized(EmptyRequest3.class);
        } else {
            EmptyRequest3 emptyRequest3 = DEFAULT_INSTANCE;
            // No entry array is passed, and the schema wraps the shared default rather than a new
            // instance.
            return new RawMessageInfo(emptyRequest3, "", (Object[]) null);
        }
    }

    static {
        EmptyRequest3 emptyRequest3 = new EmptyRequest3(0);
        DEFAULT_INSTANCE = emptyRequest3;
        Message2.registerDefaultInstance(EmptyRequest3.class, emptyRequest3);
    }
}
