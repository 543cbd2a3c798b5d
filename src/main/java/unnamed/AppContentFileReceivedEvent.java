/*
 * Immutable event pairing an app id with one received file payload. Equality and hashing use both
 * fields, and describe() passes the event to the shared MigrationDataUtil helper.
 */
package unnamed;

import java.util.Objects;

/** Emits when a single app-content file payload arrives. */
public final class AppContentFileReceivedEvent implements Event {
  public final String appId;
  public final FileData fileData;

  /** Bundles the app id with the received file content. */
  public AppContentFileReceivedEvent(String appId, FileData fileData) {
    this.appId = appId;
    this.fileData = fileData;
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
    if (!(o instanceof AppContentFileReceivedEvent)) {
      return false;
    }
    AppContentFileReceivedEvent other = (AppContentFileReceivedEvent) o;
    return Objects.equals(appId, other.appId) && Objects.equals(fileData, other.fileData);
  }

  @Override
  public final int hashCode() {
    // Computes appId.hashCode() * 31 + fileData.hashCode() over the same two fields that equals
    // compares. It dereferences both fields directly, so both must be set before the event is
    // hashed or put in a hash-based collection.
    return appId.hashCode() * 31 + fileData.hashCode();
  }

  @Override
  public final String toString() {
    return "AppContentFileReceived(appId=" + appId + ", fileData=" + fileData + ")";
  }
}
