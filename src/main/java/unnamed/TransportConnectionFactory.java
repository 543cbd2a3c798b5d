package unnamed;

/**
 * Makes the link of an older device-to-device transport (D2dTransport) to its peer, with the
 * transport as the link's listener: WifiTargetFactory for an iPhone over Wi-Fi, TargetProtocolFactory
 * for a cable.
 */
public interface TransportConnectionFactory<T extends Connection> {
  T create(BaseTransport transport);
}
