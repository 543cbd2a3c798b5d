package unnamed;

/** The peer that holds a fragment's logic; the fragment makes it once, on its first attach. */
public interface FragmentPeer {
}
