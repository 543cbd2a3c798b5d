/*
 * Message type with an int field b, two long fields c and d, and a presenceBits field used by
 * callers. It registers one shared default instance.
 */
package unnamed;

public final class Stats extends ProtoMessage2 implements MessageOrBuilder {
    public static final Stats DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;

    static {
        Stats defaultInstance = new Stats();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Stats.class, defaultInstance);
    }

    private Stats() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                // Three string entries and no classes or verifiers, with a new info object built
                // on each call.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 3:
                return new Stats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Stats.class);
        }
        return null;
    }

    /**
     * Ignores its argument, and all fields, presenceBits included, start at zero.
     */
    public Stats(int i) {}

    // Fields that the callers read and write under these names.
    public int presenceBits;
}
