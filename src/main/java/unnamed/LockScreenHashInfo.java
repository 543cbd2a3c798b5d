package unnamed;

/**
 * How a lock screen knowledge factor is hashed for key recovery: the hash algorithm, its salt and
 * iteration count, and the server's challenge.
 */
public final class LockScreenHashInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final LockScreenHashInfo DEFAULT_INSTANCE = new LockScreenHashInfo();

    static {
        ProtoMessage2.registerDefaultInstance(LockScreenHashInfo.class, DEFAULT_INSTANCE);
    }

    public int hashAlgorithm;
    public ByteString salt = ByteString.EMPTY;
    public int iterations;
    public ByteString challenge = ByteString.EMPTY;

    private LockScreenHashInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new LockScreenHashInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(LockScreenHashInfo.class);
            default:
                return null;
        }
    }
}
