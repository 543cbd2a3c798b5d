/*
 * Range carries two int and two long fields as a message. At class load the static block makes and
 * registers its shared default instance, which dynamicMethod later returns or builds builders
 * from.
 */
package unnamed;

public final class Range extends ProtoMessage2 implements MessageOrBuilder {
    private Range() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", FeatureFilter.FILTER_7, "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            // The int argument is ignored, and no initializers are declared, so a fresh instance
            // starts with all four fields at zero, like the default instance.
            case 3:
                return new Range(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Range.class);
    }

    public int b;
    public int c;
    public long d;
    public long e;
    public static final Range DEFAULT_INSTANCE;

    static {
        Range range = new Range(0);
        DEFAULT_INSTANCE = range;
        ProtoMessage2.registerDefaultInstance(Range.class, range);
    }

    public Range(int unused) {
    }
}
