package unnamed;

/** The class name of a background worker, as the providers hand it to the workers' setup. */
public final class WorkerName {
    public final String name;

    public WorkerName(String name) {
        this.name = name;
    }
}
