/*
 * Immutable event carrying the latest BandwidthInfo. It compares, hashes and prints by that single
 * value, and its constructor rejects null.
 */
package unnamed;

import java.util.Objects;

/**
 * Fires whenever the bandwidth upgrade status changes.
 */
public final class BandwidthUpgradeStatusChangeEvent implements Event {
  public final BandwidthInfo bandwidthInfo;

  public BandwidthUpgradeStatusChangeEvent(BandwidthInfo bandwidthInfo) {
    super();
    // getClass() throws NullPointerException on a null argument, so a constructed event always
    // holds bandwidth info, and hashCode can dereference it safely.
    bandwidthInfo.getClass();
    this.bandwidthInfo = bandwidthInfo;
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
    if (!(o instanceof BandwidthUpgradeStatusChangeEvent)) {
      return false;
    }
    BandwidthUpgradeStatusChangeEvent other = (BandwidthUpgradeStatusChangeEvent) o;
    return Objects.equals(bandwidthInfo, other.bandwidthInfo);
  }

  @Override
  public final int hashCode() {
    return bandwidthInfo.hashCode();
  }

  @Override
  public final String toString() {
    return "BandwidthUpgradeStatusChangeReceived(bandwidthInfo=" + bandwidthInfo + ")";
  }
}
