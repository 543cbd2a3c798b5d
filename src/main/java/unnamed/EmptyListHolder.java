package unnamed;

/** The shared empty immutable list, under the names that its callers read. */
public final class EmptyListHolder {
    public static final ImmutableList EMPTY_LIST = ImmutableList.of();
    public static final ImmutableList INSTANCE = EMPTY_LIST;
    public static final ImmutableList EMPTY = EMPTY_LIST;

    private EmptyListHolder() {}
}
