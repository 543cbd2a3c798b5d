package unnamed;

final class ResumableState extends tfq {
    String requestName;
    Object result;
    long offset;
    int state;

    public ResumableState(tfd continuation) {
        super(continuation);
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return RequestTiming.timeAndLog(null, null, this);
    }
}
