/*
 * Message with no data fields that caches a byte state through dynamicMethod. Request 1 reads the
 * cache, and requests 2 and every unlisted id write it. The remaining ids return the schema, a
 * copy, a builder, the default or a parser.
 */
package unnamed;

public final class InitializedFlag extends ProtoMessage2 implements MessageLiteOrBuilder {
    private byte memoizedInitialized; // byte

    private InitializedFlag() {
        // The setter below only ever writes 0 or 1, so 2 marks a value that has not yet been set.
        this.memoizedInitialized = 2;
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 0:
                // Autoboxed to a Byte; before any write this returns 2.
                return memoizedInitialized;
            case 2:
                // The entry array is null because the message declares no fields.
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new InitializedFlag();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(InitializedFlag.class);
            case 1:
            default:
                // Case 1 and every id outside 1 to 7 reach here; for example, methodId 2 with a
                // non-null arg0 stores 1, and a later methodId 1 returns 1.
                memoizedInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    public static final InitializedFlag defaultInstance = new InitializedFlag();

    static {
        ProtoMessage2.registerDefaultInstance(InitializedFlag.class, defaultInstance);
    }
}
