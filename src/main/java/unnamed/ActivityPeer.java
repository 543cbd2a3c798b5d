package unnamed;

/** The peer that holds an activity's logic; the activity gets it from its component. */
public interface ActivityPeer {
}
