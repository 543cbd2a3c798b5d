/*
 * Merges consecutive single-position updates into one pending range, held in start and count and
 * tagged by state. That range reaches the wrapped listener only when flush runs or a different
 * update arrives. batchInsert widens the pending range while each new position touches it.
 * dispatchChanged flushes first so the pending range is delivered before the new notification.
 * Range notifications cast the target to DelegatingSink, so the target must be one.
 */
package unnamed;

public final class BatchingListener implements ListUpdateListener {
    final ListUpdateListener target;
    /**
     * Kind of pending update: 0 means nothing is pending. flush sends 1 as onMoved, 2 as
     * notifyRangeRemoved, and any other nonzero value, such as the 3 set by batchInsert, as
     * notifyRangeChanged.
     */
    public int state = 0;
    public int start = -1;
    public int count = -1;

    public BatchingListener(ListUpdateListener target) {
        this.target = target;
    }

    @Override
    public final void onMoved(int position, int itemCount) {
        throw null;
    }

    public final void flush() {
        int pendingState = this.state;
        if (pendingState != 0) {
            if (pendingState != 1) {
                ListUpdateListener listUpdateListener = this.target;
                int rangeStart = this.start;
                int rangeCount = this.count;
                if (pendingState != 2) {
                    ((DelegatingSink) listUpdateListener).target.notifyRangeChanged(rangeStart, rangeCount, null);
                } else {
                    ((DelegatingSink) listUpdateListener).target.notifyRangeRemoved(rangeStart, rangeCount);
                }
            } else {
                this.target.onMoved(this.start, this.count);
            }
            // The state is cleared only after dispatch, so a second flush sends nothing.
            this.state = 0;
        }
    }

    public final void dispatchChanged(int start, int count) {
        flush();
        ((DelegatingSink) target).target.notifyMoved(start, count);
    }

    public final void batchInsert(int position) {
        int pendingState = this.state;
        if (pendingState == 3) {
            int rangeStart = this.start;
            int rangeCount = this.count;
            // Merge the position into the pending range when it touches it.
            if (position <= rangeCount + rangeStart && position + 1 >= rangeStart) {
                // Example: pending start 5 and count 3 cover 5..7. Position 8 touches that range,
                // so start stays 5 and count becomes max(8, 9) - 5 = 4.
                this.start = Math.min(position, rangeStart);
                this.count = Math.max(rangeCount + rangeStart, position + 1) - this.start;
                return;
            }
        }
        // A position that doesn't touch the range, or another pending kind, is flushed first; then
        // a new one-item range starts here.
        flush();
        this.start = position;
        this.count = 1;
        this.state = 3;
    }
}
