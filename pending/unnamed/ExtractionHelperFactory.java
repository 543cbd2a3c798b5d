/*
 * Builds a new ExtractionHelper on each a() call from a context, a package name and a catalog.
 */
package unnamed;

public final class ExtractionHelperFactory implements Provider {
  private final FactoryInputProvider contextProvider;
  private final FactoryInputProvider packageNameSource;
  private final FactoryInputProvider catalogProvider;

  public ExtractionHelperFactory(FactoryInputProvider contextProvider,
                                 FactoryInputProvider packageNameSource,
                                 FactoryInputProvider catalogProvider) {
    this.contextProvider = contextProvider;
    this.packageNameSource = packageNameSource;
    this.catalogProvider = catalogProvider;
  }

  @Override
  public ExtractionHelper a() {
    ExtractionHelperFactory instance = this;
    // All three holders are read again on every call, so each helper sees the sources' current
    // values.
    return new ExtractionHelper(((ContextProvider) (instance.contextProvider)).get(), ((PackageNameSource) (instance.packageNameSource)).getPackageName(), ((CatalogProvider) (instance.catalogProvider)).get());
  }
}
