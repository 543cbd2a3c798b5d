/*
 * A proto message holding a name and a value-plus-case pair. Its dispatch answers the runtime's
 * requests with the same numbering as FlagSnapshot, and its default instance is registered when
 * the class loads.
 */
package unnamed;

public final class FlagValue2 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FlagValue2 DEFAULT_INSTANCE;
    public int bits;
    /**
     * Starts at 0 with value null. DeferredSupplier2 treats value as a FileIdentifier only when
     * valueCase is 6.
     */
    public int valueCase = 0;
    public Object value;
    public String name = "";

    // Answers the proto runtime's requests (schema, new instance, builder, default, parser).
    @Override
    protected final Object dispatch(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 3) {
            return new FlagValue2();
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            FlagValue2 flagValue2 = DEFAULT_INSTANCE;
            return new RawMessageInfo(flagValue2, "", objArr);
        }
        if (i2 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            return null;
        }
        return ProtoMessage2.newParser(FlagValue2.class);
    }

    private FlagValue2() {
    }

    static {
        FlagValue2 flagValue2 = new FlagValue2();
        DEFAULT_INSTANCE = flagValue2;
        ProtoMessage2.registerDefaultInstance(FlagValue2.class, flagValue2);
    }
}
