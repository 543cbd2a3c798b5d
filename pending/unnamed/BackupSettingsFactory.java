/*
 * Builds a new AppDataImporter on every call to a(), from twenty-two injected FactoryInputProvider holders. The
 * constructor only stores the holders, and nothing is read until a() runs. Each call therefore
 * reads every source again, so a changed setting reaches the next importer built, not one already
 * built. Each holder is cast to a concrete supplier type before use, so the object given in each
 * constructor slot must really have that type. Otherwise a() fails with ClassCastException.
 */
package unnamed;

public final class BackupSettingsFactory implements Provider {
  /**
   * Field order follows the AppDataImporter argument order used in a(). Each field's declared type
   * is only FactoryInputProvider; the cast in a() decides how it is read.
   */
  private final FactoryInputProvider enabledProvider;
  private final FactoryInputProvider contextProvider;
  private final FactoryInputProvider backupWorkerFactory;
  private final FactoryInputProvider packageNameSource;
  private final FactoryInputProvider catalogProvider;
  private final FactoryInputProvider extractionHelperFactory;
  private final FactoryInputProvider dispatcherProvider;
  private final FactoryInputProvider restoreObjectSupplier;
  private final FactoryInputProvider autoRestoreProvider;
  private final FactoryInputProvider durationProvider;
  private final FactoryInputProvider cloudBackupProvider;
  private final FactoryInputProvider sizeProvider;
  private final FactoryInputProvider longSettingSupplier;
  private final FactoryInputProvider deviceRestoreProvider;
  private final FactoryInputProvider skipFailedExportsProvider;
  private final FactoryInputProvider statsTrackerProvider;
  private final FactoryInputProvider policyProvider;
  private final FactoryInputProvider progressEnabledProvider;
  private final FactoryInputProvider statusEnabledProvider;
  private final FactoryInputProvider appMetadataEnabledProvider;
  private final FactoryInputProvider timeoutEnabledProvider;
  private final FactoryInputProvider whatsAppEnabledProvider;

  /**
   * Stores every argument without checks. A null holder is only noticed later, when a() calls a
   * method on it and gets a NullPointerException.
   */
  public BackupSettingsFactory(FactoryInputProvider enabledProvider,
                               FactoryInputProvider contextProvider,
                               FactoryInputProvider backupWorkerFactory,
                               FactoryInputProvider packageNameSource,
                               FactoryInputProvider catalogProvider,
                               FactoryInputProvider extractionHelperFactory,
                               FactoryInputProvider dispatcherProvider,
                               FactoryInputProvider restoreObjectSupplier,
                               FactoryInputProvider autoRestoreProvider,
                               FactoryInputProvider durationProvider,
                               FactoryInputProvider cloudBackupProvider,
                               FactoryInputProvider sizeProvider,
                               FactoryInputProvider longSettingSupplier,
                               FactoryInputProvider deviceRestoreProvider,
                               FactoryInputProvider skipFailedExportsProvider,
                               FactoryInputProvider statsTrackerProvider,
                               FactoryInputProvider policyProvider,
                               FactoryInputProvider progressEnabledProvider,
                               FactoryInputProvider statusEnabledProvider,
                               FactoryInputProvider appMetadataEnabledProvider,
                               FactoryInputProvider timeoutEnabledProvider,
                               FactoryInputProvider whatsAppEnabledProvider) {
    this.enabledProvider = enabledProvider;
    this.contextProvider = contextProvider;
    this.backupWorkerFactory = backupWorkerFactory;
    this.packageNameSource = packageNameSource;
    this.catalogProvider = catalogProvider;
    this.extractionHelperFactory = extractionHelperFactory;
    this.dispatcherProvider = dispatcherProvider;
    this.restoreObjectSupplier = restoreObjectSupplier;
    this.autoRestoreProvider = autoRestoreProvider;
    this.durationProvider = durationProvider;
    this.cloudBackupProvider = cloudBackupProvider;
    this.sizeProvider = sizeProvider;
    this.longSettingSupplier = longSettingSupplier;
    this.deviceRestoreProvider = deviceRestoreProvider;
    this.skipFailedExportsProvider = skipFailedExportsProvider;
    this.statsTrackerProvider = statsTrackerProvider;
    this.policyProvider = policyProvider;
    this.progressEnabledProvider = progressEnabledProvider;
    this.statusEnabledProvider = statusEnabledProvider;
    this.appMetadataEnabledProvider = appMetadataEnabledProvider;
    this.timeoutEnabledProvider = timeoutEnabledProvider;
    this.whatsAppEnabledProvider = whatsAppEnabledProvider;
  }

  @Override
  public AppDataImporter a() {
    BackupSettingsFactory instance = this;
    // Java evaluates the arguments left to right, so any sources with side effects always run in
    // this fixed order. Most holders are cast to a supplier and asked for a value.
    // dispatcherProvider and statsTrackerProvider instead have their own a() result cast to
    // TaskDispatcher and EventRecorder. backupWorkerFactory and extractionHelperFactory go through
    // their factories' a(), so each importer gets a new BackupWorker and ExtractionHelper. Several
    // slots share one supplier type, such as the five BooleanFeatureSupplier flags. Swapping two
    // of those arguments still compiles and casts, but it silently crosses the settings.
    return new AppDataImporter(((BooleanProvider) (instance.enabledProvider)).loadBoolean(), ((ContextProvider) (instance.contextProvider)).get(), ((BackupWorkerFactory) (instance.backupWorkerFactory)).a(), ((PackageNameSource) (instance.packageNameSource)).getPackageName(), ((CatalogProvider) (instance.catalogProvider)).get(), ((ExtractionHelperFactory) (instance.extractionHelperFactory)).a(), (TaskDispatcher) (instance.dispatcherProvider.a()), ((RestoreObjectSupplier) (instance.restoreObjectSupplier)).create(), ((BooleanSettingSupplier) (instance.autoRestoreProvider)).loadBoolean(), ((DurationProvider) (instance.durationProvider)).loadDuration(), ((BooleanValueSupplier) (instance.cloudBackupProvider)).loadBoolean(), ((SizeProvider) (instance.sizeProvider)).get(), ((LongSettingSupplier) (instance.longSettingSupplier)).loadLong(), ((BooleanFeatureSupplier) (instance.deviceRestoreProvider)).loadBoolean(), ((BooleanFeatureSupplier) (instance.skipFailedExportsProvider)).loadBoolean(), (EventRecorder) (instance.statsTrackerProvider.a()), ((PolicyProvider) (instance.policyProvider)).get(), ((BooleanFeatureSupplier) (instance.progressEnabledProvider)).loadBoolean(), ((BooleanFeatureSupplier) (instance.statusEnabledProvider)).loadBoolean(), ((BooleanFeatureSupplier) (instance.appMetadataEnabledProvider)).loadBoolean(), ((BooleanValueSupplier) (instance.timeoutEnabledProvider)).loadBoolean(), ((BooleanValueSupplier) (instance.whatsAppEnabledProvider)).loadBoolean());
  }
}
