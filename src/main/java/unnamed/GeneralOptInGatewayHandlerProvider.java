package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * Builds a new GeneralOptInGatewayHandler2 on each call to a(), asking each of its fourteen
 * providers for a value and passing the values to the constructor. The providers are stored as the
 * general Provider2 type and cast to their concrete provider classes only inside a(). A provider
 * of the wrong type passed to the constructor is therefore not noticed until a() runs.
 */
public final class GeneralOptInGatewayHandlerProvider implements DaggerFactory {

   private final Provider2 applicationProvider;
   private final Provider2 optInDepsProvider;
   private final Provider2 dataSourceProvider;
   private final Provider2 executorProvider;
   private final Provider2 packageManagerProvider;
   private final Provider2 sessionIdProvider;
   private final Provider2 enableOsMediaProvider;
   private final Provider2 enablePhotosProvider;
   private final Provider2 enableExtraProvider;
   private final Provider2 enableFlagProvider;
   private final Provider2 skipPhotosProvider;
   private final Provider2 documentsDefaultProvider;
   private final Provider2 includeDocumentsProvider;
   private final Provider2 deciderProvider;

   /**
    * Only stores the providers; no value is resolved at construction time.
    */
   public GeneralOptInGatewayHandlerProvider(Provider2 applicationProvider, Provider2 optInDepsProvider, Provider2 dataSourceProvider, Provider2 executorProvider, Provider2 packageManagerProvider, Provider2 sessionIdProvider, Provider2 enableOsMediaProvider, Provider2 enablePhotosProvider, Provider2 enableExtraProvider, Provider2 enableFlagProvider, Provider2 skipPhotosProvider, Provider2 documentsDefaultProvider, Provider2 includeDocumentsProvider, Provider2 deciderProvider) {
      this.applicationProvider = applicationProvider;
      this.optInDepsProvider = optInDepsProvider;
      this.dataSourceProvider = dataSourceProvider;
      this.executorProvider = executorProvider;
      this.packageManagerProvider = packageManagerProvider;
      this.sessionIdProvider = sessionIdProvider;
      this.enableOsMediaProvider = enableOsMediaProvider;
      this.enablePhotosProvider = enablePhotosProvider;
      this.enableExtraProvider = enableExtraProvider;
      this.enableFlagProvider = enableFlagProvider;
      this.skipPhotosProvider = skipPhotosProvider;
      this.documentsDefaultProvider = documentsDefaultProvider;
      this.includeDocumentsProvider = includeDocumentsProvider;
      this.deciderProvider = deciderProvider;
   }

   @Override
   public final Object a() {
      Application restoreActivity = ((ApplicationProvider) this.applicationProvider).get();
      ActivityLauncher launcher = ((OptInDependenciesProvider) this.optInDepsProvider).a();
      BackupConsentManager backupConsentManager = ((BackupConsentManagerProvider) this.dataSourceProvider).get();
      CoroutineScope scope = (CoroutineScope) this.executorProvider.get();
      PackageManager manager = ((PackageManagerProvider) this.packageManagerProvider).get();
      return new GeneralOptInGatewayHandler2(restoreActivity, launcher, backupConsentManager, scope, manager, ((SessionIdProvider) this.sessionIdProvider).get(), ((DeviceFlagSwitch) this.enableOsMediaProvider).computeFlag(), ((DeviceFlagSwitch) this.enablePhotosProvider).computeFlag(), ((DeviceFlagSwitch) this.enableExtraProvider).computeFlag(), ((DeviceFlagSwitch) this.enableFlagProvider).computeFlag(), ((DeviceFlagSwitch) this.skipPhotosProvider).computeFlag(), ((DeviceFlagSwitchB) this.documentsDefaultProvider).computeFlag(), ((DeviceFlagSwitchB) this.includeDocumentsProvider).computeFlag(), ((OsMediaBackupEligibilityCheckerProvider) this.deciderProvider).get());
   }
}
