/*
 * Message type with four int fields, tied into ProtoMessage2 through a registered default instance
 * and a code-driven dispatch method.
 */
package unnamed;

public final class Manifest extends ProtoMessage2 implements MessageOrBuilder {
    public static final Manifest DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;

    static {
        Manifest defaultInstance = new Manifest();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Manifest.class, defaultInstance);
    }

    private Manifest() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                // A fresh RawMessageInfo is built on each call rather than kept.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            case 3:
                return new Manifest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Manifest.class);
        }
        return null;
    }

    /**
     * Ignores its int argument and leaves all four int fields at zero, the same state the private
     * constructor gives.
     */
    public Manifest(int i) {}
}
