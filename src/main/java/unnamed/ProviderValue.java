package unnamed;

/**
 * The value that a component of the second DI graph (SharedComponent, FragmentComponent, the
 * ProviderHolders) keeps once per scope and hands out through its entry point. Nothing reads a
 * member of it; it only marks the scope.
 */
public final class ProviderValue {
}
