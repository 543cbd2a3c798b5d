/*
 * Immutable event naming which cloud file identifier changed. Equality and hashing depend only on
 * that identifier.
 */
package unnamed;

import java.util.Objects;

/** Event wrapping a cloud file content update signal. */
public final class CloudFileContentUpdateEvent implements Event {
  public final FileIdentifier identifier;

  /** Wraps the cloud file identifier that changed. */
  public CloudFileContentUpdateEvent(FileIdentifier identifier) {
    this.identifier = identifier;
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
    if (!(o instanceof CloudFileContentUpdateEvent)) {
      return false;
    }
    CloudFileContentUpdateEvent other = (CloudFileContentUpdateEvent) o;
    return Objects.equals(identifier, other.identifier);
  }

  @Override
  public final int hashCode() {
    // Reuses the identifier's hash. It throws if the identifier is null, so set one before
    // hashing.
    return identifier.hashCode();
  }

  @Override
  public final String toString() {
    return "CloudFileContentUpdateReceived(identifier=" + identifier + ")";
  }
}
