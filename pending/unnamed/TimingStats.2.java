/*
 * TimingStats is a message of one int and six long fields. Its shared default instance is built
 * and registered during class initialization, and dynamicMethod hands out the field table, new
 * instances, builders, that instance or a parser.
 */
package unnamed;

public final class TimingStats extends ProtoMessage2 implements MessageOrBuilder {
    private TimingStats() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // All seven table entries are strings, with no verifier object or message class
                // among them.
                Object[] objects = {"", "", "", "", "", "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new TimingStats(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(TimingStats.class);
    }

    public static final TimingStats DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    /**
     * The six long fields start at zero in every instance, since none has an initializer.
     */
    public long h;

    static {
        TimingStats timingStats = new TimingStats(0);
        DEFAULT_INSTANCE = timingStats;
        ProtoMessage2.registerDefaultInstance(TimingStats.class, timingStats);
    }

    public TimingStats(int unused) {
    }
}
