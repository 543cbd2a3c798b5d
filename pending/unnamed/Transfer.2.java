/*
 * Message type with int, Object, long and boolean fields that registers a shared default instance.
 * Its message info mixes string entries with FieldPredicate.transferVerifier and the Stats class.
 */
package unnamed;

public final class Transfer extends ProtoMessage2 implements MessageOrBuilder {
    public static final Transfer DEFAULT_INSTANCE;
    public int b;
    public int c;
    public Object d;
    public long e;
    public long f;
    public boolean g;

    static {
        Transfer defaultInstance = new Transfer();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Transfer.class, defaultInstance);
    }

    private Transfer() {
        // c starts at 0 explicitly. With no public constructor, every Transfer comes from here, so
        // e and f start at 0L and g at false.
        this.c = 0;
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", FieldPredicate.transferVerifier, Stats.class });
            case 3:
                return new Transfer();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Transfer.class);
        }
        return null;
    }
}
