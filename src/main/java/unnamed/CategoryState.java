package unnamed;

/** The transfer state of one data category, as the transfer summary keeps it: whether its data was copied. */
public final class CategoryState {
    public CopyState copyState;
}
