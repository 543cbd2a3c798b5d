/*
 * Builds a new ContactPhotosImporter on every get() by reading one value from each of six injected
 * providers. It passes them to the constructor in the order gateway, context, id mapper, toggle,
 * long value, logger. The toggle and long value are evaluated again on each call.
 */
package unnamed;

import android.content.Context;

/**
 * A factory for constructing instances of {@link ContactPhotosImporter}.
 */
public final class ContactPhotosImporterProvider implements Factory {
  private final Provider factoryProvider;
  private final Provider contextProvider;
  private final Provider importerProvider;
  private final Provider toggleProvider;
  private final Provider longProvider;
  private final Provider loggerProvider;

  public ContactPhotosImporterProvider(
      Provider factoryProvider,
      Provider contextProvider,
      Provider importerProvider,
      Provider toggleProvider,
      Provider longProvider,
      Provider loggerProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
    this.importerProvider = importerProvider;
    this.toggleProvider = toggleProvider;
    this.longProvider = longProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final ContactPhotosImporter get() {
    // Each Provider is cast to a concrete type, so get() throws ClassCastException if a provider
    // of another type was injected.
    ContentGateway providerClient = ((ProviderClientFactory) factoryProvider).get();
    Context context = ((ContextProvider) contextProvider).get();
    ContactsIdMapper photoImporterProvider =
        ((PhotoImporterProvider) importerProvider).get();
    // These are read at construction time, so later changes reach only importers built after them.
    boolean toggle = ((RestoreToggleResolver) toggleProvider).evaluateToggle();
    long longValue = ((RestoreLongResolver) longProvider).evaluateLong();
    ApiClient logger = (ApiClient) loggerProvider.get(); // guess: the importer reports through ApiClient, as its constructor says
    return new ContactPhotosImporter(
        providerClient,
        context,
        photoImporterProvider,
        toggle,
        longValue,
        logger);
  }
}
