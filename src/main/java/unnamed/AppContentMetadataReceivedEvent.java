/*
 * Immutable event pairing an app id with the SelectorRecord metadata received for it. Two events
 * are equal when both fields match, and describe() passes the event to the shared
 * MigrationDataUtil helper.
 */
package unnamed;

import java.util.Objects;

/** Emits the app-content metadata received for an app. */
public final class AppContentMetadataReceivedEvent implements Event {
  public final String appId;
  public final SelectorRecord appContentMetadata;

  /** Creates the event describing the app-content metadata. */
  public AppContentMetadataReceivedEvent(String appId, SelectorRecord appContentMetadata) {
    this.appId = appId;
    this.appContentMetadata = appContentMetadata;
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
    if (!(o instanceof AppContentMetadataReceivedEvent)) {
      return false;
    }
    AppContentMetadataReceivedEvent other = (AppContentMetadataReceivedEvent) o;
    // Objects.equals lets null fields compare equal to null, so two events built with the same
    // null metadata are equal.
    return Objects.equals(appId, other.appId)
        && Objects.equals(appContentMetadata, other.appContentMetadata);
  }

  @Override
  public final int hashCode() {
    // Uses the common 31 multiplier over both fields. It calls hashCode on each field directly, so
    // both must be non-null when hashing.
    return appId.hashCode() * 31 + appContentMetadata.hashCode();
  }

  @Override
  public final String toString() {
    return "AppContentMetadataReceived(appId=" + appId + ", appContentMetadata="
        + appContentMetadata + ")";
  }
}
