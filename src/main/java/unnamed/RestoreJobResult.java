package unnamed;

/**
 * The outcome of an app restore job in a logged backup event: apps shown (d, bit 2), apps
 * selected (e, bit 4), whether it succeeded (f, bit 8) and whether it was a non-GMS request
 * (g, bit 0x10); {@code b} holds the presence bits.
 */
public final class RestoreJobResult extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreJobResult a = new RestoreJobResult();
    public int b;
    public int d;
    public int e;
    public boolean f;
    public boolean g;

    private RestoreJobResult() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreJobResult();
            case 4:
                return new MessageBuilder<>(a);
            case 5:
                return a;
            case 6:
                return ProtoMessage2.newParser(RestoreJobResult.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(RestoreJobResult.class, a);
    }
}
