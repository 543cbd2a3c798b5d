/*
 * Immutable event carrying the total byte count of in-progress transfers, compared and hashed by
 * that value alone.
 */
package unnamed;

/**
 * Carries the total number of bytes of transfers that are in progress.
 */
public final class InProgressBytesUpdatedEvent implements Event {
  public final long totalInProgressBytes;

  public InProgressBytesUpdatedEvent(long totalInProgressBytes) {
    super();
    this.totalInProgressBytes = totalInProgressBytes;
  }

  @Override
  public final String describe() {
    return MigrationDataUtil.describeReceivedEvent(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InProgressBytesUpdatedEvent)) {
      return false;
    }
    InProgressBytesUpdatedEvent other = (InProgressBytesUpdatedEvent) o;
    // Compares the primitive value directly, so null cannot occur and events with equal totals are
    // equal.
    return totalInProgressBytes == other.totalInProgressBytes;
  }

  @Override
  public final int hashCode() {
    // Long.hashCode folds the high and low 32 bits with XOR. For example, a total of 5 hashes to
    // 5, and -1 hashes to 0.
    return Long.hashCode(totalInProgressBytes);
  }

  @Override
  public final String toString() {
    return "InProgressBytesUpdated(totalInProgressBytes=" + totalInProgressBytes + ")";
  }
}
