/*
 * Message type wrapping one ScreenResponse payload with a bit field and a memoized initialization
 * byte. dynamicMethod reads that byte for op 1 and writes it for any op that no other branch
 * matches. The other ops return message info, a new instance, a builder, the default instance or
 * the parser.
 */
package unnamed;

public final class ScreenEvent extends ProtoMessage2
        implements MessageOrBuilder {
    public static final ScreenEvent DEFAULT_INSTANCE = new ScreenEvent();
    private byte memoizedIsInitialized;
    private int bitField0;
    private ScreenResponse payload;

    private ScreenEvent() {
        // 2 is a third value, apart from the 0 and 1 that dynamicMethod stores, so an instance
        // never written to can be told from one that was.
        this.memoizedIsInitialized = 2;
    }

    static {
        // Must follow the DEFAULT_INSTANCE field so that the instance is already built when it is
        // registered.
        ProtoMessage2.registerDefaultInstance(ScreenEvent.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index; index 0 reads and the fallback branch sets the memoized state.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 0) {
            result = this.memoizedIsInitialized;
        } else {
            int one = 1;
            if (methodIndex == 2) {
                Object[] objects = new Object[]{"", ""};
                ScreenEvent instance = ScreenEvent.DEFAULT_INSTANCE;
                result = new RawMessageInfo(instance, "", objects);
            } else if (methodIndex == 3) {
                result = new ScreenEvent();
            } else if (methodIndex == 4) {
                result = new MessageBuilder<ScreenEvent>(ScreenEvent.DEFAULT_INSTANCE);
            } else if (methodIndex == 5) {
                result = ScreenEvent.DEFAULT_INSTANCE;
            } else if (methodIndex == 6) {
                result = ProtoMessage2.parserFor(ScreenEvent.class);
            } else {
                // A null arg stores 0 and a non-null arg stores 1; for example op 2 with a
                // non-null arg sets the byte to 1 and returns null.
                if (arg == null) {
                    one = 0;
                }
                this.memoizedIsInitialized = (byte) one;
                result = null;
            }
        }
        return result;
    }
}
