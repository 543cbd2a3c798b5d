/*
 * Message type carrying one PayloadMessage with a bit field and a memoized initialization byte. Op
 * 1 reads the byte through dynamicMethod, and any op outside 1 and 3 to 7 writes it from arg. The
 * remaining ops return message info, a new instance, a builder, the default instance and the
 * parser.
 */
package unnamed;

public final class ScreenRequest extends ProtoMessage2
        implements MessageOrBuilder {
    public static final ScreenRequest DEFAULT_INSTANCE = new ScreenRequest();
    private byte memoizedIsInitialized;
    private int bitField0;
    private PayloadMessage payload;

    private ScreenRequest() {
        // 2 marks an instance whose state dynamicMethod has never written; writes only ever store
        // 0 or 1.
        this.memoizedIsInitialized = 2;
    }

    static {
        // Kept below the DEFAULT_INSTANCE field so that static initialization builds the instance
        // before it is registered.
        ProtoMessage2.registerDefaultInstance(ScreenRequest.class, DEFAULT_INSTANCE);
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
                ScreenRequest instance = ScreenRequest.DEFAULT_INSTANCE;
                result = new RawMessageInfo(instance, "", objects);
            } else if (methodIndex == 3) {
                result = new ScreenRequest();
            } else if (methodIndex == 4) {
                result = new MessageBuilder<ScreenRequest>(ScreenRequest.DEFAULT_INSTANCE);
            } else if (methodIndex == 5) {
                result = ScreenRequest.DEFAULT_INSTANCE;
            } else if (methodIndex == 6) {
                result = ProtoMessage2.parserFor(ScreenRequest.class);
            } else {
                // For example op 2 with a null arg stores 0, while the same op with any non-null
                // arg stores 1; both return null.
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
