package unnamed;

/** Entry point of an activity's component that builds the setup companion activity's peer. */
public interface SetupCompanionPeerProvider {
    SetupCompanionPeer getSetupCompanionPeer();
}
