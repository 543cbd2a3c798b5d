package unnamed;

/**
 * The provider of the clock that ProviderClientFactory is given beside the dispatcher; it reads the
 * clock once per gateway it builds.
 */
// guess: a provider type only; no file shows its binding
public interface ClockProvider<T> extends Provider<T> {
}
