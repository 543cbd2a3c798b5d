package unnamed;

/**
 * The logger of the import workers' log tags; SwitchSupplier's lazy source case reads it (which
 * loads the class) before it takes the lazy value.
 */
// guess: no file shows the class; its logger is named after the class
public final class WorkerLogTags {
    public static final Logger3 logger = Logger3.forName("unnamed/WorkerLogTags");

    private WorkerLogTags() {}
}
