/*
 * Forwards each setRange call's start and end positions unchanged to the wrapped RangeNotifier's
 * notifyRange.
 */
package unnamed;

public final class DelegatingSink implements ListUpdateListener {
    public final RangeNotifier target;

    public DelegatingSink(RangeNotifier target) {
        this.target = target;
    }

    @Override
    public final void setRange(int posStart, int posEnd) {
        this.target.notifyRange(posStart, posEnd);
    }
}
