/*
 * Builds a new ContactsExporter on each get call from five providers: a content client, a
 * coroutine scope from get, and three values read by casting the remaining providers and calling
 * their own methods rather than get.
 */
package unnamed;


import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates {@link ContactsExporter} instances from their injected dependencies.
 */
public final class ExportConfigProvider implements Factory {
  /**
   * Used only through the cast in get, never through Provider.get.
   */
  private final Provider gatewayProvider;
  private final Provider scopeProvider;
  private final Provider longValueProvider;
  private final Provider longResolverProvider;
  private final Provider toggleResolverProvider;

  public ExportConfigProvider(Provider gatewayProvider, Provider scopeProvider,
      Provider longValueProvider, Provider longResolverProvider,
      Provider toggleResolverProvider) {
    this.gatewayProvider = gatewayProvider;
    this.scopeProvider = scopeProvider;
    this.longValueProvider = longValueProvider;
    this.longResolverProvider = longResolverProvider;
    this.toggleResolverProvider = toggleResolverProvider;
  }

  @Override
  public final ContactsExporter get() {
    // Requires gatewayProvider to be a ProviderClientFactory, or this cast throws
    // ClassCastException; the three casts in the argument list carry the same requirement for
    // their providers.
    ProviderClientFactory factory = (ProviderClientFactory) gatewayProvider;
    ContentGateway client = factory.get();
    return new ContactsExporter(
        client,
        (CoroutineScope) scopeProvider.get(),
        ((LongProvider) longValueProvider).getLong(),
        ((RestoreLongResolver) longResolverProvider).evaluateLong(),
        ((RestoreToggleResolver) toggleResolverProvider).evaluateToggle());
  }
}
