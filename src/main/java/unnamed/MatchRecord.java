package unnamed;

/**
 * A postponed diff update (DiffMatcher.removeAndAdjust): the position it was recorded at, whether it
 * is a removal going forward, and the current position count that later records shift.
 */
public final class MatchRecord {
    public final int index;
    public int count;
    public final boolean forward;

    public MatchRecord(int index, int count, boolean forward) {
        this.index = index;
        this.count = count;
        this.forward = forward;
    }
}
