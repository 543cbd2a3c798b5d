/*
 * Message type holding latitude, longitude and flags. Its instances, including the registered
 * default, are made through the public int constructor. dynamicMethod returns message info, a new
 * instance, a builder, the default instance or a parser, chosen by index.
 */
package unnamed;

public final class Coordinates extends ProtoMessage2 implements MessageOrBuilder {
    public static final Coordinates DEFAULT_INSTANCE = new Coordinates(0);

    private Coordinates() {
    }

    static {
        registerDefaultInstance(Coordinates.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // The index is shifted down by one: i of 4 reaches case 3 and returns a fresh Coordinates.
        // Values without a case return null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Coordinates(0);
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Coordinates.class);
        }
        return result;
    }

    public Coordinates(int i) {
    }

    /**
     * Both coordinates hold 0.0 until set.
     */
    public double latitude;
    public double longitude;
    public int flags;
}
