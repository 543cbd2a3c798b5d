package unnamed;

final class SessionProcessContinuation extends snc {
    Object input;
    int label;
    final SessionWorker owner;

    public SessionProcessContinuation(SessionWorker sessionWorker, smp continuation) {
        super(continuation);
        this.owner = sessionWorker;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, false, this);
    }
}
