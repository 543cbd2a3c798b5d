/*
 * Builds a BackupOptInResponseDecider from twenty-two injected providers. a() resolves them in
 * field order and casts each provider, or its result, to the type it expects. It passes ten
 * services, one long and eleven booleans to the constructor. Nothing is cached: each call reads
 * every flag anew and returns a new decider. Several of these providers are factories whose own
 * a() builds fresh objects, so the graph beneath the decider is rebuilt as well. A provider of the
 * wrong class surfaces only as a ClassCastException when a() runs.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.pm.PackageManager;

public final class AccountFactory implements DaggerFactory {
   /**
    * Each field is an untyped Provider2. The class it must actually be is fixed only by its cast
    * in a(): for example, optInStateProvider must be an OptInStateFactory and
    * photosVersionCodeProvider a LongProvider.
    */
   private final Provider2 coroutineScopeProvider;
   private final Provider2 errorReporterProvider;
   private final Provider2 optInStateProvider;
   private final Provider2 googleAccountProvider;
   private final Provider2 gsettingRecorderProvider;
   private final Provider2 packageManagerProvider;
   private final Provider2 photosVersionCodeProvider;
   private final Provider2 enableSetupWizardConsentProvider;
   private final Provider2 enableSettingsConsentProvider;
   private final Provider2 enableSetupWizardFallbackProvider;
   private final Provider2 enableConsentBitMigrationProvider;
   private final Provider2 allowPhotosEnablementProvider;
   private final Provider2 consentHistoryRecorderProvider;
   private final Provider2 skipGmsCoreCheckProvider;
   private final Provider2 backupConsentEnablerProvider;
   private final Provider2 backupEnablementConsentRepositoryProvider;
   private final Provider2 enableConsentCheckProvider;
   private final Provider2 enableConsentTransferLogicProvider;
   private final Provider2 runTransferBlockingProvider;
   private final Provider2 applyConsentTransferProvider;
   private final Provider2 recordConsentHistoryProvider;
   private final Provider2 eligibilityCheckerProvider;

   /**
    * Providers are kept in argument order, and all share the type Provider2, so a swapped pair compiles
    * unnoticed.
    */
   public AccountFactory(
      Provider2 coroutineScopeProvider,
      Provider2 errorReporterProvider,
      Provider2 optInStateProvider,
      Provider2 googleAccountProvider,
      Provider2 gsettingRecorderProvider,
      Provider2 packageManagerProvider,
      Provider2 photosVersionCodeProvider,
      Provider2 enableSetupWizardConsentProvider,
      Provider2 enableSettingsConsentProvider,
      Provider2 enableSetupWizardFallbackProvider,
      Provider2 enableConsentBitMigrationProvider,
      Provider2 allowPhotosEnablementProvider,
      Provider2 consentHistoryRecorderProvider,
      Provider2 skipGmsCoreCheckProvider,
      Provider2 backupConsentEnablerProvider,
      Provider2 backupEnablementConsentRepositoryProvider,
      Provider2 enableConsentCheckProvider,
      Provider2 enableConsentTransferLogicProvider,
      Provider2 runTransferBlockingProvider,
      Provider2 applyConsentTransferProvider,
      Provider2 recordConsentHistoryProvider,
      Provider2 eligibilityCheckerProvider
   ) {
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.errorReporterProvider = errorReporterProvider;
      this.optInStateProvider = optInStateProvider;
      this.googleAccountProvider = googleAccountProvider;
      this.gsettingRecorderProvider = gsettingRecorderProvider;
      this.packageManagerProvider = packageManagerProvider;
      this.photosVersionCodeProvider = photosVersionCodeProvider;
      this.enableSetupWizardConsentProvider = enableSetupWizardConsentProvider;
      this.enableSettingsConsentProvider = enableSettingsConsentProvider;
      this.enableSetupWizardFallbackProvider = enableSetupWizardFallbackProvider;
      this.enableConsentBitMigrationProvider = enableConsentBitMigrationProvider;
      this.allowPhotosEnablementProvider = allowPhotosEnablementProvider;
      this.consentHistoryRecorderProvider = consentHistoryRecorderProvider;
      this.skipGmsCoreCheckProvider = skipGmsCoreCheckProvider;
      this.backupConsentEnablerProvider = backupConsentEnablerProvider;
      this.backupEnablementConsentRepositoryProvider = backupEnablementConsentRepositoryProvider;
      this.enableConsentCheckProvider = enableConsentCheckProvider;
      this.enableConsentTransferLogicProvider = enableConsentTransferLogicProvider;
      this.runTransferBlockingProvider = runTransferBlockingProvider;
      this.applyConsentTransferProvider = applyConsentTransferProvider;
      this.recordConsentHistoryProvider = recordConsentHistoryProvider;
      this.eligibilityCheckerProvider = eligibilityCheckerProvider;
   }

   @Override
   public final BackupOptInResponseDecider a() {
      // Only these two providers are cast by their result rather than by their own class. Any
      // Provider2 whose a() yields a CoroutineScope or an ErrorReporter2 therefore fits here,
      // while most providers below must be specific factory classes.
      CoroutineScope coroutineScope = (CoroutineScope)this.coroutineScopeProvider.a();
      ErrorReporter2 errorReporter = (ErrorReporter2)this.errorReporterProvider.a();
      // OptInStateFactory.a() builds a new AccountCapabilityChecker each time and resolves its own
      // GoogleAccountProvider inside. As a result, the checker and the accountProvider resolved
      // next hold two separate GoogleAccountProvider instances.
      AccountCapabilityChecker capabilityChecker = ((OptInStateFactory)this.optInStateProvider).a();
      GoogleAccountProvider accountProvider = ((GoogleAccountProviderFactory)this.googleAccountProvider).a();
      BackupOptInGtsSettingRecorder settingRecorder = ((BackupOptInGtsSettingRecorderProvider)this.gsettingRecorderProvider).a();
      PackageManager packageManager = ((PackageManagerProvider)this.packageManagerProvider).a();
      // The version code is read once here as a primitive long, so the decider keeps the value
      // seen at this call.
      long photosVersionCode = ((LongProvider)this.photosVersionCodeProvider).compute();
      // Flags come through four reader types: DeviceFlagSwitchB, DeviceFlagSwitch, FlagReader
      // (only for enableConsentBitMigration) and FlagProvider. Each must be cast to the exact one
      // its provider is, or this call throws. Each flag is read once per a() call.
      boolean enableSetupWizardConsent = ((DeviceFlagSwitchB)this.enableSetupWizardConsentProvider).computeFlag();
      boolean enableSettingsConsent = ((DeviceFlagSwitchB)this.enableSettingsConsentProvider).computeFlag();
      boolean enableSetupWizardFallback = ((DeviceFlagSwitchB)this.enableSetupWizardFallbackProvider).computeFlag();
      boolean enableConsentBitMigration = ((FlagReader)this.enableConsentBitMigrationProvider).readFlag();
      boolean allowPhotosEnablement = ((FlagProvider)this.allowPhotosEnablementProvider).compute();
      // Two BackupConsentManager values come from different providers. This one comes through
      // BackupConsentManagerProvider.get(), and consentRepository comes through
      // BackupConsentRepositoryProvider.a(). They fill different constructor parameters, and only
      // their position tells them apart.
      BackupConsentManager consentHistoryRecorder = ((BackupConsentManagerProvider)this.consentHistoryRecorderProvider).get();
      boolean skipGmsCoreCheck = ((DeviceFlagSwitch)this.skipGmsCoreCheckProvider).computeFlag();
      BackupConsentEnabler consentEnabler = ((EnablerProvider)this.backupConsentEnablerProvider).a();
      BackupConsentManager consentRepository = ((BackupConsentRepositoryProvider)this.backupEnablementConsentRepositoryProvider).a();
      boolean enableConsentCheck = ((DeviceFlagSwitchB)this.enableConsentCheckProvider).computeFlag();
      boolean enableConsentTransferLogic = ((DeviceFlagSwitch)this.enableConsentTransferLogicProvider).computeFlag();
      boolean runTransferBlocking = ((DeviceFlagSwitchB)this.runTransferBlockingProvider).computeFlag();
      boolean applyConsentTransfer = ((DeviceFlagSwitch)this.applyConsentTransferProvider).computeFlag();
      boolean recordConsentHistory = ((FlagProvider)this.recordConsentHistoryProvider).compute();
      OsMediaBackupEligibilityChecker eligibilityChecker = ((OsMediaBackupEligibilityCheckerProvider)this.eligibilityCheckerProvider).a();
      // Arguments are passed in the order the locals were read. Since eleven of them are booleans
      // and two are BackupConsentManager, a swapped pair still compiles, so check each position
      // against the decider's constructor parameters.
      return new BackupOptInResponseDecider(
         coroutineScope,
         errorReporter,
         capabilityChecker,
         accountProvider,
         settingRecorder,
         packageManager,
         photosVersionCode,
         enableSetupWizardConsent,
         enableSettingsConsent,
         enableSetupWizardFallback,
         enableConsentBitMigration,
         allowPhotosEnablement,
         consentHistoryRecorder,
         skipGmsCoreCheck,
         consentEnabler,
         consentRepository,
         enableConsentCheck,
         enableConsentTransferLogic,
         runTransferBlocking,
         applyConsentTransfer,
         recordConsentHistory,
         eligibilityChecker
      );
   }
}
