package unnamed;

/** Marks the peer object that holds the logic of an activity or fragment. */
public interface PeerInterface {}
