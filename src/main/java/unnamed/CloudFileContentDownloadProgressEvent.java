/*
 * Immutable event carrying one DownloadProgress snapshot for a cloud file download. Equality,
 * hashing and printing all go through that single field, and describe() passes the event to
 * MigrationDataUtil.
 */
package unnamed;

import java.util.Objects;

/** Reports download progress for a cloud file content download. */
public final class CloudFileContentDownloadProgressEvent implements Event {
  public final DownloadProgress cloudFileContentDownloadProgress;

  /** Captures the reported download progress. */
  public CloudFileContentDownloadProgressEvent(DownloadProgress cloudFileContentDownloadProgress) {
    this.cloudFileContentDownloadProgress = cloudFileContentDownloadProgress;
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
    if (!(o instanceof CloudFileContentDownloadProgressEvent)) {
      return false;
    }
    CloudFileContentDownloadProgressEvent other = (CloudFileContentDownloadProgressEvent) o;
    // Two events are equal when their progress values are equal by DownloadProgress.equals. Two
    // events holding null progress also compare equal.
    return Objects.equals(cloudFileContentDownloadProgress, other.cloudFileContentDownloadProgress);
  }

  @Override
  public final int hashCode() {
    // The hash is the progress value's own hash, which stays consistent with equals. It needs a
    // non-null progress value.
    return cloudFileContentDownloadProgress.hashCode();
  }

  @Override
  public final String toString() {
    return "CloudFileContentDownloadProgressReceived(cloudFileContentDownloadProgress="
        + cloudFileContentDownloadProgress + ")";
  }
}
