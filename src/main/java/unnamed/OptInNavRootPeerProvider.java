package unnamed;

/** Entry point of an activity's component that builds the opt-in navigation root's peer. */
public interface OptInNavRootPeerProvider {
    OptInNavRootPeer createOptInNavRootPeer();
}
