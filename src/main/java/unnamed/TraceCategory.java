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

    /** Opens a span of this category with the given name; the id tells where it was opened. */
    public TraceSpan beginSpan(String name, int id) {
        return new TraceSpan(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
