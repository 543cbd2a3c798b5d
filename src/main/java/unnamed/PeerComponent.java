/*
 * Entry point from which OptInResultFragmentImpl.h obtains its peer on the first attach.
 */
package unnamed;

public interface PeerComponent {
      MetricsEventWriter createPeer();
}
