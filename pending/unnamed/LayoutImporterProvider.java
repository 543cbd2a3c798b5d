/*
 * Factory that assembles a new LayoutImporter on each a() call from four injected providers: a
 * layout cache, a package-install waiter, an import configuration and an event recorder.
 */
package unnamed;

public final class LayoutImporterProvider implements Provider {
  private final FactoryInputProvider firstProvider;
  private final FactoryInputProvider secondProvider;
  private final FactoryInputProvider thirdProvider;
  private final FactoryInputProvider fourthProvider;

  public LayoutImporterProvider(
      FactoryInputProvider firstProvider,
      FactoryInputProvider secondProvider,
      FactoryInputProvider thirdProvider,
      FactoryInputProvider fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public final LayoutImporter a() {
    // The providers are queried in this order, and each cast assumes the exact type, so a mismatch
    // throws ClassCastException before any LayoutImporter is created.
    LayoutCache layoutCache = (LayoutCache) firstProvider.a();
    PackageInstallWaiter packageInstallWaiter = (PackageInstallWaiter) secondProvider.a();
    ImportConfig importConfig = ((ImportConfigProvider) thirdProvider).a();
    EventRecorder eventRecorder = (EventRecorder) fourthProvider.a();
    return new LayoutImporter(layoutCache, packageInstallWaiter, importConfig, eventRecorder);
  }
}
