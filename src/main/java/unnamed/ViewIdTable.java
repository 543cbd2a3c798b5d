package unnamed;

/** View ids that SortComparator3's z-order case loads; none are listed. */
public final class ViewIdTable {
    public static final int[] ids = new int[0];

    private ViewIdTable() {
    }
}
