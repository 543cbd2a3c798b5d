package unnamed;

/** A fragment that hands out its peer, made once on its first attach. */
public interface FragmentComponentHost {
    Object getPeer();
}
