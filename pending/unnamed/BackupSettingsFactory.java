/*
 * Builds a new AppDataImporter on every call to a(), from twenty-two injected rad holders. The
 * constructor only stores the holders, and nothing is read until a() runs. Each call therefore
 * reads every source again, so a changed setting reaches the next importer built, not one already
 * built. Each holder is cast to a concrete supplier type before use, so the object given in each
 * constructor slot must really have that type. Otherwise a() fails with ClassCastException.
 */
package unnamed;

public final class BackupSettingsFactory implements qzy {
  /**
   * Field order follows the AppDataImporter argument order used in a(). Each field's declared type
   * is only rad; the cast in a() decides how it is read.
   */
  private final rad enabledProvider;
  private final rad contextProvider;
  private final rad backupWorkerFactory;
  private final rad packageNameSource;
  private final rad catalogProvider;
  private final rad extractionHelperFactory;
  private final rad dispatcherProvider;
  private final rad restoreObjectSupplier;
  private final rad autoRestoreProvider;
  private final rad durationProvider;
  private final rad cloudBackupProvider;
  private final rad sizeProvider;
  private final rad longSettingSupplier;
  private final rad deviceRestoreProvider;
  private final rad skipFailedExportsProvider;
  private final rad statsTrackerProvider;
  private final rad policyProvider;
  private final rad progressEnabledProvider;
  private final rad statusEnabledProvider;
  private final rad appMetadataEnabledProvider;
  private final rad timeoutEnabledProvider;
  private final rad whatsAppEnabledProvider;

  /**
   * Stores every argument without checks. A null holder is only noticed later, when a() calls a
   * method on it and gets a NullPointerException.
   */
  public BackupSettingsFactory(rad enabledProvider,
                               rad contextProvider,
                               rad backupWorkerFactory,
                               rad packageNameSource,
                               rad catalogProvider,
                               rad extractionHelperFactory,
                               rad dispatcherProvider,
                               rad restoreObjectSupplier,
                               rad autoRestoreProvider,
                               rad durationProvider,
                               rad cloudBackupProvider,
                               rad sizeProvider,
                               rad longSettingSupplier,
                               rad deviceRestoreProvider,
                               rad skipFailedExportsProvider,
                               rad statsTrackerProvider,
                               rad policyProvider,
                               rad progressEnabledProvider,
                               rad statusEnabledProvider,
                               rad appMetadataEnabledProvider,
                               rad timeoutEnabledProvider,
                               rad whatsAppEnabledProvider) {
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
