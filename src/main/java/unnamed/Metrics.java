/*
 * Metrics is a message of three ints and two longs. Loading the class creates and registers the
 * default instance, and dynamicMethod answers with that instance, builders, new instances, a
 * parser or the field table.
 */
package unnamed;

public final class Metrics extends ProtoMessage2 implements MessageOrBuilder {
    private Metrics() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // RawMessageInfo receives this array as it stands, so FILTER_7 and PREDICATE_19
                // keep indexes 2 and 4 only while the order is unchanged.
                Object[] objects = {"", "", FeatureFilter.FILTER_7, "", ErrorCodePredicate.PREDICATE_19, "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Metrics(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Metrics.class);
    }

    public static final Metrics DEFAULT_INSTANCE;

    static {
        Metrics metrics = new Metrics(0);
        DEFAULT_INSTANCE = metrics;
        ProtoMessage2.registerDefaultInstance(Metrics.class, metrics);
    }

    public int b;
    public int c;
    public int d;
    public long e;
    public long f;

    public Metrics(int unused) {
    }

    /**
     * It must stay below the static block so that it reads DEFAULT_INSTANCE after assignment. a
     * and DEFAULT_INSTANCE are the same object.
     */
    public static final Metrics a = DEFAULT_INSTANCE;
}
