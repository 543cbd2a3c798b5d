/*
 * Message type with int fields and one boolean field, registered once as a shared default instance
 * and answered through dynamicMethod.
 */
package unnamed;

public final class Segment extends ProtoMessage2 implements MessageOrBuilder {
    public static final Segment DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean d;
    public int e;

    static {
        Segment defaultInstance = new Segment();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Segment.class, defaultInstance);
    }

    private Segment() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        // A code of 6 becomes case 5 and returns the shared DEFAULT_INSTANCE itself, not a copy.
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            case 3:
                return new Segment();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Segment.class);
        }
        return null;
    }

    /**
     * Ignores its argument, so b, c and e start at 0 and d at false.
     */
    public Segment(int i) {}

}
