package unnamed;

/** The component manager of a fragment that has a peer; see {@link omc}. */
public class PeerFragmentComponentManager extends omc {
    public PeerFragmentComponentManager(Object fragment) {
        super(fragment);
    }
}
