/*
 * Geometry is a message of four ints. The static block builds and registers its default instance
 * at class load, and dynamicMethod returns the field table, fresh instances, builders, that
 * instance or a parser by request code.
 */
package unnamed;

public final class Geometry extends ProtoMessage2 implements MessageOrBuilder {
    private Geometry() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // The table holds three objects among its strings: both EnumPredicate constants
                // and FieldPredicate.FIELD_20. Because id 20 reaches the default branch of
                // matches, FIELD_20 checks values with HashUtil.isKnownValue.
                Object[] objects = {"", "", EnumPredicate.PREDICATE_2, "", FieldPredicate.FIELD_20, "", EnumPredicate.PREDICATE_1};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Geometry(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Geometry.class);
    }

    public static final Geometry DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;

    static {
        Geometry geometry = new Geometry(0);
        DEFAULT_INSTANCE = geometry;
        ProtoMessage2.registerDefaultInstance(Geometry.class, geometry);
    }

    public Geometry(int unused) {
    }
}
