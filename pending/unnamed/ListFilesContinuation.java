package unnamed;

/**
 * Continuation for listFiles. Resuming stores the result, sets the resume flag and calls listFiles
 * again.
 */
final class ListFilesContinuation extends tfq {
    Object result;
    int state;
    final AppDataExporterImpl owner;

    public ListFilesContinuation(AppDataExporterImpl appDataExporterImpl, tfd continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.listFiles(this);
    }
}
