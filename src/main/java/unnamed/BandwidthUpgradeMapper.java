package unnamed;

import java.util.function.UnaryOperator;

/** Mapper to merge bandwidth info into the connection state. */
public final class BandwidthUpgradeMapper implements UnaryOperator<ImportConnectionState> {
  public final BandwidthInfo bandwidthInfo;
  public final boolean preferBandwidth;

  public BandwidthUpgradeMapper(BandwidthInfo bandwidthInfo, boolean preferBandwidth) {
    this.bandwidthInfo = bandwidthInfo;
    this.preferBandwidth = preferBandwidth;
  }

  @Override
  /** Applies the new bandwidth info into the provided existing connection state. */
  public final ImportConnectionState apply(ImportConnectionState currentState) {
    // Throws NullPointerException on a null state instead of building a copy from it.
    currentState.getClass();
    int upgradeStatus = bandwidthInfo.upgradeStatus;
    int medium = bandwidthInfo.medium;
    // Without a preferred bandwidth reading, the stored frequency is kept as is.
    int wifiLanFrequency = preferBandwidth ? bandwidthInfo.speedKbps : currentState.wifiLanFrequency;
    return ImportConnectionState.copy(currentState, false, false, medium, upgradeStatus, wifiLanFrequency,
        3);
  }
}
