/*
 * Builds the BackupOptInGrpcServiceImpl. a() resolves twenty-five providers, one of them only for
 * its side effect, and passes twenty-four values to the constructor. The decider comes from
 * AccountFactory, so each call here also runs that factory and everything beneath it. Nothing is
 * cached: each call returns a new service with its flags and long values read at that moment.
 */
package unnamed;
import androidx.work.WorkManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class BackupComponentFactory implements Provider {
   private final Provider2 contextProvider;
   private final Provider2 scopeProvider;
   private final Provider2 consentRepositoryProvider;
   private final Provider2 coroutineScopeProvider;
   private final Provider2 errorReporterProvider;
   private final Provider2 gcoreAccountNameProvider;
   private final Provider2 accountFactoryProvider;
   private final Provider2 metricsEventWriterProvider;
   private final Provider2 completionNotifierProvider;
   private final Provider2 googleAccountProviderFactory;
   private final Provider2 backupConsentManagerProvider;
   private final Provider2 optInApiEnabledProvider;
   private final Provider2 deviceDataEnabledProvider;
   private final Provider2 accountLookupEnabledProvider;
   private final Provider2 syncTimeoutMillisProvider;
   private final Provider2 extendedTimeoutMillisProvider;
   private final Provider2 accountSyncEnabledProvider;
   private final Provider2 wavepoolSyncEnabledProvider;
   private final Provider2 rpcDeadlineMillisProvider;
   private final Provider2 consentManagerProvider;
   private final Provider2 showAdvancedOptionsProvider;
   private final Provider2 ipcConsentEnabledProvider;
   private final Provider2 ipcLoggingEnabledProvider;
   private final Provider2 skipAccountSyncProvider;
   private final Provider2 eligibilityCheckerProvider;

   /**
    * Providers are stored in argument order, and all share the type Provider2. Two swapped providers
    * still compile and only fail, or mix up flags, when a() runs.
    */
   public BackupComponentFactory(Provider2 contextProvider, Provider2 scopeProvider, Provider2 consentRepositoryProvider, Provider2 coroutineScopeProvider, Provider2 errorReporterProvider, Provider2 gcoreAccountNameProvider, Provider2 accountFactoryProvider, Provider2 metricsEventWriterProvider, Provider2 completionNotifierProvider, Provider2 googleAccountProviderFactory, Provider2 backupConsentManagerProvider, Provider2 optInApiEnabledProvider, Provider2 deviceDataEnabledProvider, Provider2 accountLookupEnabledProvider, Provider2 syncTimeoutMillisProvider, Provider2 extendedTimeoutMillisProvider, Provider2 accountSyncEnabledProvider, Provider2 wavepoolSyncEnabledProvider, Provider2 rpcDeadlineMillisProvider, Provider2 consentManagerProvider, Provider2 showAdvancedOptionsProvider, Provider2 ipcConsentEnabledProvider, Provider2 ipcLoggingEnabledProvider, Provider2 skipAccountSyncProvider, Provider2 eligibilityCheckerProvider) {
      this.contextProvider = contextProvider;
      this.scopeProvider = scopeProvider;
      this.consentRepositoryProvider = consentRepositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.errorReporterProvider = errorReporterProvider;
      this.gcoreAccountNameProvider = gcoreAccountNameProvider;
      this.accountFactoryProvider = accountFactoryProvider;
      this.metricsEventWriterProvider = metricsEventWriterProvider;
      this.completionNotifierProvider = completionNotifierProvider;
      this.googleAccountProviderFactory = googleAccountProviderFactory;
      this.backupConsentManagerProvider = backupConsentManagerProvider;
      this.optInApiEnabledProvider = optInApiEnabledProvider;
      this.deviceDataEnabledProvider = deviceDataEnabledProvider;
      this.accountLookupEnabledProvider = accountLookupEnabledProvider;
      this.syncTimeoutMillisProvider = syncTimeoutMillisProvider;
      this.extendedTimeoutMillisProvider = extendedTimeoutMillisProvider;
      this.accountSyncEnabledProvider = accountSyncEnabledProvider;
      this.wavepoolSyncEnabledProvider = wavepoolSyncEnabledProvider;
      this.rpcDeadlineMillisProvider = rpcDeadlineMillisProvider;
      this.consentManagerProvider = consentManagerProvider;
      this.showAdvancedOptionsProvider = showAdvancedOptionsProvider;
      this.ipcConsentEnabledProvider = ipcConsentEnabledProvider;
      this.ipcLoggingEnabledProvider = ipcLoggingEnabledProvider;
      this.skipAccountSyncProvider = skipAccountSyncProvider;
      this.eligibilityCheckerProvider = eligibilityCheckerProvider;
   }

   @Override
   public final BackupOptInGrpcServiceImpl a() {
      // the context is resolved but not passed on
      ((ApplicationContextModule)this.contextProvider).a();
      // scopeProvider yields a CoroutineContext, while coroutineScopeProvider yields a
      // CoroutineScope. Both reach the service as separate arguments.
      CoroutineContext coroutineContext = (CoroutineContext)this.scopeProvider.a();
      BackupConsentRepository consentRepository = (BackupConsentRepository)this.consentRepositoryProvider.a();
      CoroutineScope coroutineScope = (CoroutineScope)this.coroutineScopeProvider.a();
      ErrorReporter2 errorReporter = (ErrorReporter2)this.errorReporterProvider.a();
      GcoreAccountNameWithForceSyncImpl gcoreAccountName = ((GcoreAccountNameWithForceSyncImplProvider)this.gcoreAccountNameProvider).a();
      // AccountFactory.a() builds a new decider on every call, so this service gets a decider of
      // its own rather than a shared one.
      BackupOptInResponseDecider responseDecider = ((AccountFactory)this.accountFactoryProvider).a();
      MetricsEventWriter metricsEventWriter = ((MetricsEventWriterFactory)this.metricsEventWriterProvider).a();
      // completionNotifierProvider must yield a WorkManager. The cast is checked only when this
      // statement runs.
      WorkManager completionNotifier = (WorkManager)this.completionNotifierProvider.a();
      // GoogleAccountProviderFactory.a() constructs a new instance per call. One a() here
      // therefore yields three GoogleAccountProvider objects: this one, the decider's own, and the
      // one inside the decider's AccountCapabilityChecker.
      GoogleAccountProvider googleAccountProvider = ((GoogleAccountProviderFactory)this.googleAccountProviderFactory).a();
      // backupConsentManager comes through BackupConsentManagerProvider.get() and consentManager
      // through ConsentManagerProvider.a(). Both have the type BackupConsentManager, so only their
      // position in the constructor call distinguishes them.
      BackupConsentManager backupConsentManager = ((BackupConsentManagerProvider)this.backupConsentManagerProvider).get();
      boolean optInApiEnabled = ((DeviceFlagSwitchB)this.optInApiEnabledProvider).computeFlag();
      boolean deviceDataEnabled = ((DeviceFlagSwitch)this.deviceDataEnabledProvider).computeFlag();
      boolean accountLookupEnabled = ((DeviceFlagSwitchB)this.accountLookupEnabledProvider).computeFlag();
      // syncTimeoutMillis, extendedTimeoutMillis and rpcDeadlineMillis are passed on as raw longs,
      // with no conversion or range check here.
      long syncTimeoutMillis = ((LongProvider)this.syncTimeoutMillisProvider).compute();
      long extendedTimeoutMillis = ((LongProvider)this.extendedTimeoutMillisProvider).compute();
      boolean accountSyncEnabled = ((DeviceFlagSwitchB)this.accountSyncEnabledProvider).computeFlag();
      boolean wavepoolSyncEnabled = ((DeviceFlagSwitchB)this.wavepoolSyncEnabledProvider).computeFlag();
      long rpcDeadlineMillis = ((LongProvider)this.rpcDeadlineMillisProvider).compute();
      BackupConsentManager consentManager = ((ConsentManagerProvider)this.consentManagerProvider).a();
      boolean showAdvancedOptions = ((DeviceFlagSwitchB)this.showAdvancedOptionsProvider).computeFlag();
      boolean ipcConsentEnabled = ((DeviceFlagSwitchB)this.ipcConsentEnabledProvider).computeFlag();
      boolean ipcLoggingEnabled = ((DeviceFlagSwitchB)this.ipcLoggingEnabledProvider).computeFlag();
      boolean skipAccountSync = ((DeviceFlagSwitchB)this.skipAccountSyncProvider).computeFlag();
      OsMediaBackupEligibilityChecker eligibilityChecker = ((OsMediaBackupEligibilityCheckerProvider)this.eligibilityCheckerProvider).a();
      // Argument order differs from the order of the reads above: consentManager follows
      // googleAccountProvider, and backupConsentManager follows rpcDeadlineMillis. Match each
      // argument to BackupOptInGrpcServiceImpl's parameters, not to the reads.
      return new BackupOptInGrpcServiceImpl(
         coroutineContext, consentRepository, coroutineScope, errorReporter, gcoreAccountName, responseDecider, metricsEventWriter, completionNotifier, googleAccountProvider, consentManager, optInApiEnabled, deviceDataEnabled, accountLookupEnabled, syncTimeoutMillis, extendedTimeoutMillis, accountSyncEnabled, wavepoolSyncEnabled, rpcDeadlineMillis, backupConsentManager, showAdvancedOptions, ipcConsentEnabled, ipcLoggingEnabled, skipAccountSync, eligibilityChecker
      );
   }
}
