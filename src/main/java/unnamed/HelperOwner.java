package unnamed;

// guess: DispatchingSupplier2 kind 9 (which no file creates) reads the ContentGroup that its target
// delegates to and returns that group's helper. The class is in no file.
public class HelperOwner {
    /** The ContentGroup this owner hands its work to. */
    public Object delegate;

    public HelperOwner(Object delegate) {
        this.delegate = delegate;
    }
}
