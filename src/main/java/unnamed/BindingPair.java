package unnamed;

/**
 * guess: the entry point that Preconditions.bindingsOf hands out for an owner's component, written
 * from its one reader (DelegatingSupplier kinds 4 and 5): two bindings, read by position.
 */
public interface BindingPair {
    Object firstBinding();

    Object secondBinding();
}
