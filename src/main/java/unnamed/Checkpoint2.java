/*
 * Message type with two int fields whose message info carries EnumVerifiers.checkpointVerifier. It
 * registers a shared default instance at class load.
 */
package unnamed;

public final class Checkpoint2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Checkpoint2 DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        Checkpoint2 defaultInstance = new Checkpoint2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Checkpoint2.class, defaultInstance);
    }

    private Checkpoint2() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        // Example: code 7 becomes case 6 and returns the parser from parserFor, while code 1 or 2
        // matches no case and returns null.
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.checkpointVerifier });
            case 3:
                return new Checkpoint2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Checkpoint2.class);
        }
        return null;
    }

    /**
     * The argument is unused, and both fields start at zero.
     */
    public Checkpoint2(int i) {}
}
