package unnamed;

/**
 * Tracks the item requests a transfer has sent and not yet seen answered, per connection.
 */
public interface ProgressTracker {

  /** True when no sent item is still outstanding. */
  boolean isComplete();

  /** Records that item itemNum was requested over the given connection. */
  void recordItemSent(ConnectionType2 connectionType, int itemNum);
}
