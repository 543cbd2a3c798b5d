package unnamed;

/** The component manager of a fragment that has a peer; see {@link AccountFragmentComponentManager}. */
public class PeerFragmentComponentManager extends AccountFragmentComponentManager {
    public PeerFragmentComponentManager(Object fragment) {
        super(fragment);
    }
}
