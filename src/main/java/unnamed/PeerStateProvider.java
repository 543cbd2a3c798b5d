package unnamed;

/**
 * A fragment that keeps its opt-in state in its tracer; a child fragment that has none yet takes
 * its parent's.
 */
public interface PeerStateProvider {
    OptInState getPeerState();

    /** Sets the state; withLog tells the tracer to record the change. */
    void applyPeerState(OptInState state, boolean withLog);

    void setPeerState(OptInState state);
}
