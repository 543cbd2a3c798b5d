package unnamed;

/** The logged form of a progress counter: when it was taken and the count then. */
public final class ProgressCounterLog extends qej implements MessageLiteOrBuilder {
    public static final ProgressCounterLog DEFAULT_INSTANCE;
    public int bitField0_;
    public long timestampMillis_;
    public int count_;

    static {
        ProgressCounterLog progressCounterLog = new ProgressCounterLog();
        DEFAULT_INSTANCE = progressCounterLog;
        qej.O(ProgressCounterLog.class, progressCounterLog);
    }

    private ProgressCounterLog() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProgressCounterLog();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(ProgressCounterLog.class);
            default:
                return null;
        }
    }
}
