/*
 * Holds three int fields as a message. The static block builds one shared default instance and
 * registers it at class load, and dynamicMethod answers requests from the ProtoMessage2 base by
 * code.
 */
package unnamed;

public final class Dimensions extends ProtoMessage2 implements MessageOrBuilder {
    private Dimensions() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        // Codes shift down by one. For example, 3 reaches case 2, and 7 reaches case 6, whose
        // break falls through to the parser. Codes 1, 2 and anything above 7 return null.
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", ErrorCodePredicate.PREDICATE_6, "", FieldPredicate.FIELD_1};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Dimensions(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Dimensions.class);
    }

    public int b;
    public int c;
    public int d;
    public static final Dimensions DEFAULT_INSTANCE;

    static {
        Dimensions dimensions = new Dimensions(0);
        DEFAULT_INSTANCE = dimensions;
        ProtoMessage2.registerDefaultInstance(Dimensions.class, dimensions);
    }

    public Dimensions(int unused) {
    }
}
