package unnamed;

/** An entry ranked by SortComparator3's default case, highest rank first. */
public final class RankHolder {
    public int rank;
}
