package unnamed;

/**
 * A fragment that owns a peer: the object created on first attach that holds the screen's logic.
 * The fragments name the accessor peer() or getPeer(); each implements one, and the other hands on
 * to it.
 */
public interface PeerHost {
    default Object peer() {
        return getPeer();
    }

    default Object getPeer() {
        return peer();
    }
}
