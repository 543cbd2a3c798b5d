package unnamed;

/** The value that a ProxyHolder built with no argument holds. */
public final class DefaultHolderValue {
}
