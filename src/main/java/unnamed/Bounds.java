/*
 * Bounds is a three-int message whose default instance is created and registered during class
 * initialization. dynamicMethod returns it, new instances, builders, a parser or the field table,
 * depending on the code.
 */
package unnamed;

public final class Bounds extends ProtoMessage2 implements MessageOrBuilder {
    private Bounds() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // FieldPredicate.FIELD_0 has id 0, so its matches method checks values with
                // HashUtil.isKnownCode.
                Object[] objects = {"", "", EnumPredicate.PREDICATE_2, "", FieldPredicate.FIELD_0};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Bounds(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return ProtoMessage2.parserFor(Bounds.class);
    }

    public static final Bounds DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    static {
        Bounds bounds = new Bounds(0);
        DEFAULT_INSTANCE = bounds;
        ProtoMessage2.registerDefaultInstance(Bounds.class, bounds);
    }

    /**
     * The int argument is ignored. The static block and case 3 both create instances here, leaving
     * all three ints at zero.
     */
    public Bounds(int unused) {
    }
}
