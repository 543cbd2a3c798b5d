package unnamed;

// Represents single step of restore
public final class RestoreStep {
  public int stepId;
  public TransferState category;
  public int sizeBytes;
  /**
   * Starts unselected; the other fields keep Java defaults until assigned.
   */
  public boolean selected = false;
}
