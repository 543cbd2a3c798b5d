/*
 * Holds one list of callbacks and a second list, listeners, and maps dynamicMethod codes to a
 * descriptor, a new instance, a builder, the default or a parser, with one extra case.
 */
package unnamed;

public final class CallbackListHolder extends ProtoMessage2 implements MessageOrBuilder {
    public static final CallbackListHolder DEFAULT_INSTANCE;
    public ProtoList callbacks;

    private CallbackListHolder() {
        this.callbacks = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        // Unlike the other message types here, code 1 (shifted to 0) returns the byte 1 rather
        // than null.
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(CallbackListHolder.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new CallbackListHolder();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", MixedMessageK.class});
    }

    static {
        DEFAULT_INSTANCE = new CallbackListHolder();
        ProtoMessage2.registerDefaultInstance(CallbackListHolder.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public ProtoList listeners = EmptyProtoList.EMPTY;
}
