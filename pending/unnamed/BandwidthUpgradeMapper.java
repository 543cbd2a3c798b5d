package unnamed;

import java.util.function.UnaryOperator;

/** Mapper to merge bandwidth info into the connection state. */
public final class BandwidthUpgradeMapper implements UnaryOperator<ConnectionState> {
  public final jmk bandwidthInfo;
  public final boolean preferBandwidth;

  public BandwidthUpgradeMapper(jmk bandwidthInfo, boolean preferBandwidth) {
    this.bandwidthInfo = bandwidthInfo;
    this.preferBandwidth = preferBandwidth;
  }

  @Override
  /** Applies the new bandwidth info into the provided existing connection state. */
  public final ConnectionState apply(ConnectionState currentState) {
    // Throws NullPointerException on a null state instead of building a copy from it.
    currentState.getClass();
    int upgradeStatus = bandwidthInfo.b;
    int medium = bandwidthInfo.c;
    // Without a preferred bandwidth reading, the stored frequency is kept as is.
    int wifiLanFrequency = preferBandwidth ? bandwidthInfo.e : currentState.wifiLanFrequency;
    return ConnectionState.copy(currentState, false, false, medium, upgradeStatus, wifiLanFrequency,
        3);
  }
}
