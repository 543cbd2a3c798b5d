package unnamed;

public final class Flags extends ProtoMessage2 implements MessageOrBuilder {
    private Flags() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Flags(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Flags.class);
    }

    /**
     * R8 merged a futures static here: whether cancellations carry a cause (guava's
     * AbstractFuture.GENERATE_CANCELLATION_CAUSES, read from that system property), which
     * ResultHolder2's shared cancellation results depend on.
     */
    // guess: the merged field is guava's, with its property and default (off)
    public static final boolean FLAG_VALUE = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    public int b;
    public boolean c;
    public boolean d;
    public long e;
    public static final Flags DEFAULT_INSTANCE;

    static {
        Flags flags = new Flags(0);
        DEFAULT_INSTANCE = flags;
        ProtoMessage2.registerDefaultInstance(Flags.class, flags);
    }

    public Flags(int unused) {
    }
}
