package unnamed;

/** The indexing screen's summary switch: whether the brand summary shows its second wording. */
public final class SummaryFlagsHolder {
    // guess: invented key (the code names none), off by default.
    private static final Flag<Boolean> ALTERNATE_SUMMARY = new Flag<>("indexing_alternate_summary_enabled", false);

    private SummaryFlagsHolder() {
    }

    public static boolean isAlternateSummaryEnabled() {
        return ALTERNATE_SUMMARY.get();
    }
}
