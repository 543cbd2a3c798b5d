/*
 * Factory that builds a new LayoutFetcher around the LayoutLoader from the injected provider each
 * time a() is called.
 */
package unnamed;

public final class MediaExporterProvider implements qzy {
  private final rad loaderProvider;

  public MediaExporterProvider(rad loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final LayoutFetcher a() {
    LayoutLoader layoutLoader = ((LayoutLoaderProvider) loaderProvider).a();
    return new LayoutFetcher(layoutLoader);
  }
}
