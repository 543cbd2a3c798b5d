package unnamed;

import java.io.Serializable;

/**
 * Keeps track of the progress of the restore process.
 */
public final class RestoreProgress implements Serializable {
  public final String label;

  public final long sizeBytes;
  public final String source;
  /** The expected number of items to be restored */
  public final int total;

  public final LockScreenType details;
  public int state = 1;
  public int restored;

  /** @return The number of items still remaining. */
  public final int remainingCount() {
    // Clamped at 0, so restoring more than expected never gives a negative count. For example,
    // total 5 and restored 7 gives 0.
    return Math.max(0, total - restored);
  }

  public RestoreProgress(
      String label, long sizeBytes, String source, int total, LockScreenType details, int state, int restored) {
    // label must be non-null; a null label throws NullPointerException here.
    label.getClass();
    this.label = label;
    this.sizeBytes = sizeBytes;
    this.source = source;
    this.total = total;

    this.details = details;
    this.state = state;
    this.restored = restored;
  }
}
