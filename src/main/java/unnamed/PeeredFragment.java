package unnamed;

/** A fragment that hands out its peer, the object that holds its screen logic. */
public interface PeeredFragment {
    Object a();
}
