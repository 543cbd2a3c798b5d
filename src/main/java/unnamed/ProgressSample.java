/*
 * Message with a count, an elapsed time and a rate, plus three public fields named states,
 * restoreMode and estimate. The default instance is built in the static block and passed to qej.O,
 * and a() hands out that instance, new instances, builders or the field table.
 */
package unnamed;

public final class ProgressSample extends qej implements MessageLiteOrBuilder {
    public static final ProgressSample DEFAULT_INSTANCE;
    public int count_;
    /**
     * Holds null until it is set; nothing in this class substitutes a default elapsed time.
     */
    public ElapsedTimeProto elapsedTime_;
    public double rate_;

    static {
        ProgressSample progressSample = new ProgressSample(0);
        DEFAULT_INSTANCE = progressSample;
        qej.O(ProgressSample.class, progressSample);
    }

    private ProgressSample() {
    }

    // Per-message operations requested by the message runtime, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                Object[] fieldInfo = {"", "", ""};
                ProgressSample progressSample = DEFAULT_INSTANCE;
                return new RawMessageInfo(progressSample, "", fieldInfo);
            case 3:
                return new ProgressSample(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(ProgressSample.class);
            default:
                return null;
        }
    }

    /**
     * The argument is ignored. The static block and case 3 use this constructor because the
     * no-argument one is private.
     */
    public ProgressSample(int i) {
    }

    // Fields that the callers read and write under these names.
    public Object states;
    public Object restoreMode;
    public ProgressEstimateMessage estimate;
}
