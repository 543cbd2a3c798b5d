package unnamed;

final class SessionContinuation extends snc {
    Object L$0;
    tdy L$1;
    int label;
    final SessionWorker owner;
    long receivedByteCount;

    public SessionContinuation(SessionWorker sessionWorker, smp continuation) {
        super(continuation);
        this.owner = sessionWorker;
    }

    @Override
    public final Object b(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
