package unnamed;

/** Tells a list which of its rows changed: items inserted, changed, removed or moved. */
public interface RangeNotifier {
    /** itemCount items were inserted at positionStart. */
    void notifyRange(int positionStart, int itemCount);

    /** itemCount items from positionStart changed; payload says how, or is null. */
    void notifyRangeChanged(int positionStart, int itemCount, Object payload);

    /** itemCount items from positionStart were removed. */
    void notifyRangeRemoved(int positionStart, int itemCount);

    /** The item at fromPosition moved to toPosition. */
    void notifyMoved(int fromPosition, int toPosition);
}
