package unnamed;

/**
 * Hears a list's updates. Insertion stands under three names in the app's files (setRange,
 * onInserted, onMoved with a start and a count): an implementer overrides setRange or onMoved, and
 * the others hand on to it.
 */
public interface ListUpdateListener {
    /** count items were inserted at position. */
    default void setRange(int position, int count) {
        onMoved(position, count);
    }

    /** count items were inserted at position. */
    default void onInserted(int position, int count) {
        setRange(position, count);
    }

    /** count items were inserted at position. */
    default void onMoved(int position, int count) {
        setRange(position, count);
    }
}
