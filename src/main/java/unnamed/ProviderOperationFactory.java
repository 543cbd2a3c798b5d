package unnamed;

/**
 * The provider of the client gateway that ProviderClientFactory wraps: each get() gives the inner
 * ContentGateway whose operations the outer gateway delegates to.
 */
// guess: a provider type only; no file shows its binding
public interface ProviderOperationFactory extends Provider<ContentGateway> {
}
