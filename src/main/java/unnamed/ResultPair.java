package unnamed;

/** The two entries of the opt-in result screen; either may be null (not shown). */
public final class ResultPair {
    public final OptInResultFlavorUiState primary;
    public final OptInResultFlavorUiState secondary;

    public ResultPair(OptInResultFlavorUiState primary, OptInResultFlavorUiState secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
