/*
 * Immutable event carrying the CancellationReason2 reported when Nearby disconnected. Equality and
 * hash follow that reason.
 */
package unnamed;

import java.util.Objects;

/** Nearby Connections has been disconnected. */
public final class NearbyDisconnectedEvent implements Event {
  public final CancellationReason2 reason;

  /** Wraps the reason reported when Nearby disconnected. */
  public NearbyDisconnectedEvent(CancellationReason2 reason) {
    super();
    this.reason = reason;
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
    if (!(o instanceof NearbyDisconnectedEvent)) {
      return false;
    }
    NearbyDisconnectedEvent other = (NearbyDisconnectedEvent) o;
    return Objects.equals(reason, other.reason);
  }

  @Override
  public final int hashCode() {
    // Uses the reason's hash, so a null reason throws here.
    return reason.hashCode();
  }

  @Override
  public final String toString() {
    return "NearbyDisconnected(reason=" + reason + ")";
  }
}
