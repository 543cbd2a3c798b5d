package unnamed;

/**
 * RecyclerView's ItemAnimator.ItemHolderInfo under the name PooledData (the view-info store's record) gives it:
 * where an item's view stood before or after a layout.
 */
// guess: no file reads a member of it
public class HolderInfo {
}
