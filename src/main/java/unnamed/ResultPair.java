package unnamed;

/** The two entries of the opt-in result screen; either may be null (not shown). */
public final class ResultPair {
    public final ResultSpec primary;
    public final ResultSpec secondary;

    public ResultPair(ResultSpec primary, ResultSpec secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
