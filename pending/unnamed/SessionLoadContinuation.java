package unnamed;

final class SessionLoadContinuation extends snc {
    Object input;
    int label;
    final SessionWorker owner;

    public SessionLoadContinuation(SessionWorker sessionWorker, smp continuation) {
        super(continuation);
        this.owner = sessionWorker;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSessions(false, this);
    }
}
