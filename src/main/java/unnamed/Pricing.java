/*
 * Message type with no fields, created through the public int constructor, which ignores its
 * argument. dynamicMethod returns info with a null element table, new instances, builders, the
 * default instance or a parser.
 */
package unnamed;

public final class Pricing extends ProtoMessage2 implements MessageOrBuilder {
    public static final Pricing DEFAULT_INSTANCE = new Pricing(0);

    private Pricing() {
    }

    static {
        registerDefaultInstance(Pricing.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // i is reduced by one before matching, so i of 4 gives a new Pricing and unmatched values
        // give null.
        switch (i - 1) {
            case 2 -> result = new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3 -> result = new Pricing(0);
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Pricing.class);
        }
        return result;
    }

    public Pricing(int i) {
    }
}
