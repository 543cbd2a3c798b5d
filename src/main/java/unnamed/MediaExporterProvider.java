/*
 * Factory that builds a new LauncherExporter around the LauncherLayoutReader from the injected provider each
 * time a() is called.
 */
package unnamed;

public final class MediaExporterProvider implements Provider {
  private final FactoryInputProvider loaderProvider;

  public MediaExporterProvider(FactoryInputProvider loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final LauncherExporter a() {
    LauncherLayoutReader layoutLoader = ((LayoutLoaderProvider) loaderProvider).a();
    return new LauncherExporter(layoutLoader);
  }
}
