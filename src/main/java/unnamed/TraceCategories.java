package unnamed;

/** The trace categories under the name some callers use. */
public final class TraceCategories {
    public static final TraceCategory DEFAULT = TraceCategory.DEFAULT;

    private TraceCategories() {
    }
}
