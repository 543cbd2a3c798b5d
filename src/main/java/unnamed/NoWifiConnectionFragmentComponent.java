package unnamed;

/**
 * Entry point that NoWifiConnectionFragment looks up on its first attach to build its peer.
 */
public interface NoWifiConnectionFragmentComponent {

  NoWifiConnectionFragmentPeer createPeer();

}
