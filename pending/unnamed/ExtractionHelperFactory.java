/*
 * Builds a new ExtractionHelper on each a() call from a context, a package name and a catalog.
 */
package unnamed;

public final class ExtractionHelperFactory implements qzy {
  private final rad contextProvider;
  private final rad packageNameSource;
  private final rad catalogProvider;

  public ExtractionHelperFactory(rad contextProvider,
                                 rad packageNameSource,
                                 rad catalogProvider) {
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
