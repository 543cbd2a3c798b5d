/*
 * Message with a timestamp in milliseconds, a count and a total, all starting at zero. The default
 * instance is built in the static block with the int constructor and passed to qej.O. a() returns
 * it, new instances, builders or the field table by index.
 */
package unnamed;

public final class ProgressCounter extends qej implements MessageLiteOrBuilder {
    public static final ProgressCounter DEFAULT_INSTANCE;
    public long timestampMillis_;
    public int count_;
    public int total_;

    static {
        ProgressCounter progressCounter = new ProgressCounter(0);
        DEFAULT_INSTANCE = progressCounter;
        qej.O(ProgressCounter.class, progressCounter);
    }

    private ProgressCounter() {
    }

    // Per-message operations requested by the message runtime, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                Object[] fieldInfo = {"", "", ""};
                ProgressCounter progressCounter = DEFAULT_INSTANCE;
                return new RawMessageInfo(progressCounter, "", fieldInfo);
            case 3:
                return new ProgressCounter(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(ProgressCounter.class);
            default:
                return null;
        }
    }

    /**
     * The argument is ignored. This public constructor is the one the static block and case 3 use,
     * since the no-argument one is private.
     */
    public ProgressCounter(int i) {
    }
}
