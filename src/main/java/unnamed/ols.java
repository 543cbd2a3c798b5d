package unnamed;

/** The component manager of a fragment that has a peer; see {@link omc}. */
public class ols extends omc {
    public ols(Object fragment) {
        super(fragment);
    }
}
