package unnamed;

/**
 * guess: written from its one reader (DelegatingSupplier kinds 4 and 5, which no file creates): a
 * holder of the object whose component hands out the two bindings those kinds read lazily.
 */
public final class BindingHolder {
    public final Object owner;

    public BindingHolder(Object owner) {
        this.owner = owner;
    }
}
