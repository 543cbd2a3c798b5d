/*
 * Message type with a long result code, two int counters, a completed flag and a bit field. Its
 * message info passes ScreenValidator.VALIDATOR and FieldVerifiers.SCREEN_RESULT among the
 * entries.
 */
package unnamed;

public final class ScreenResult extends ProtoMessage2
        implements MessageOrBuilder {
    /**
     * Built through the int constructor, as are the fresh instances from op 4; all fields start at
     * Java defaults, 0 and false.
     */
    public static final ScreenResult DEFAULT_INSTANCE = new ScreenResult(0);
    public int bitField0;
    public long resultCode;
    public int retryCount;
    public int errorCode;
    public boolean completed;

    private ScreenResult() {
    }

    static {
        // Follows the DEFAULT_INSTANCE initializer, so registration sees the built instance.
        ProtoMessage2.registerDefaultInstance(ScreenResult.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 2) {
            // ScreenValidator accepts no id outside 0 to 63, and it is handed over here together
            // with the FieldVerifiers entry.
            Object[] objects = {"", "", "", ScreenValidator.VALIDATOR, "",
                    FieldVerifiers.SCREEN_RESULT, ""};
            ScreenResult instance = ScreenResult.DEFAULT_INSTANCE;
            result = new RawMessageInfo(instance, "", objects);
        } else if (methodIndex == 3) {
            result = new ScreenResult(0);
        } else if (methodIndex == 4) {
            result = new MessageBuilder<>(ScreenResult.DEFAULT_INSTANCE);
        } else if (methodIndex == 5) {
            result = ScreenResult.DEFAULT_INSTANCE;
        } else if (methodIndex == 6) {
            result = ProtoMessage2.parserFor(ScreenResult.class);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The int argument is ignored; it only selects this constructor over the private one with no
     * arguments.
     */
    public ScreenResult(int unused) {
    }
}
