package unnamed;

/**
 * The category a trace span is filed under (what the trace is about); {@link #DEFAULT} is the one
 * the app's spans name. It is a label only: spans open and close the same in every category.
 */
public final class TraceCategory {
    public static final TraceCategory DEFAULT = new TraceCategory("default");

    public final String name;

    public TraceCategory(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
