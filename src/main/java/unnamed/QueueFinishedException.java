/*
 * Checked exception thrown by BoundedBlockingQueue methods once the queue has been closed.
 */
package unnamed;

public final class QueueFinishedException extends Exception {
  public QueueFinishedException() {
      super("Queue was marked as finished.");
  }
}
