/*
 * Builds one of twenty-one kinds of object from three injected providers, choosing the branch of
 * get by classId. Every constructor fills the same three fields; they differ only in which
 * parameter goes to which field, and the type of the trailing array picks the order. get re-reads
 * its providers on each call and caches nothing. Most branches cast a provider to a concrete
 * factory type so they can call its typed get or b; the rest use plain get and cast the value. The
 * result is returned as Object, so each caller must cast it to the type its branch builds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.restore.backup.optin.result.OptInResultViewModel;

import java.util.concurrent.Executor;

public final class ModuleProviders implements Factory {
    /**
     * Selects the branch of get: each value from 0 to 19 has its own case, and any other value,
     * including a negative one, reaches the default case.
     */
    private final int classId;
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;

    /**
     * Parameters map straight to first, second and third.
     */
    public ModuleProviders(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int classId) {
        this.classId = classId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // The trailing marker parameter only selects the order in which the providers are passed.
    public ModuleProviders(Provider firstProvider, Provider thirdProvider, Provider secondProvider,
                           int classId, byte[] unused) {
        // The second parameter fills thirdProvider and the third fills secondProvider.
        this.classId = classId;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The first parameter fills thirdProvider and the third fills firstProvider; the middle one
     * stays second.
     */
    public ModuleProviders(Provider thirdProvider, Provider secondProvider, Provider firstProvider,
                           int classId, char[] unused) {
        this.classId = classId;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * The first two parameters are swapped: the first fills secondProvider and the second fills
     * firstProvider.
     */
    public ModuleProviders(Provider secondProvider, Provider firstProvider, Provider thirdProvider,
                           int classId, boolean[] unused) {
        this.classId = classId;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Parameters map as third, first, second.
     */
    public ModuleProviders(Provider thirdProvider, Provider firstProvider, Provider secondProvider,
                           int classId, byte[][] unused) {
        this.classId = classId;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Parameters map as second, third, first.
     */
    public ModuleProviders(Provider secondProvider, Provider thirdProvider, Provider firstProvider,
                           int classId, short[][] unused) {
        this.classId = classId;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Each call asks the providers again, so any side effects a provider has run again on each
     * call, in the order the chosen case reads them.
     */
    @Override
    public final Object get() {
        Object result;
        switch (classId) {
            // The updater comes from firstProvider's typed get, the scope from secondProvider, and
            // the update interval from thirdProvider's b() as a primitive long.
            case 0: {
                Provider repositoryProvider = secondProvider;
                UpdaterProvider updaterProvider = (UpdaterProvider) firstProvider;
                BackupConsentUpdater repository = updaterProvider.get();
                Provider scopeProvider = repositoryProvider;
                CoroutineScope scope = (CoroutineScope) scopeProvider.get();
                long updateIntervalMs = ((LongFlagProvider) thirdProvider).b();
                result = new BackupConsentUpdateWorkerDelegate(repository, scope, updateIntervalMs);
                break;
            }
            // The service and interceptor come from the typed gets of first and third. The sac
            // value from secondProvider is unboxed, so a null Boolean there throws
            // NullPointerException. The constant 1 goes to OptInServiceBinding as its third
            // argument.
            case 1: {
                Provider thirdProv = thirdProvider;
                Provider secondProv = secondProvider;
                Object serviceFactory = ((BackupComponentFactory) firstProvider).get();
                BackupOptInService service = (BackupOptInService) serviceFactory;
                Object interceptorFactory = ((BackupOptInInterceptorFactory) thirdProv).get();
                BackupOptInInterceptor interceptor = (BackupOptInInterceptor) interceptorFactory;
                ((sac) secondProv).b().booleanValue();
                result = new OptInServiceBinding(service, interceptor, 1);
                break;
            }
            // Combines the cleanup handler from thirdProvider, the scope from secondProvider and
            // the Boolean from firstProvider's sac b(). Unboxing that Boolean throws
            // NullPointerException if it is null.
            case 2: {
                Provider scopeProv = secondProvider;
                Provider cleanupProvider = thirdProvider;
                CleanupHandlerProvider handlerProvider = (CleanupHandlerProvider) cleanupProvider;
                BackupConsentAccountCleanupHandler cleanupHandler = handlerProvider.get();
                Provider scopeProviderObj = scopeProv;
                Object scopeObj = scopeProviderObj.get();
                CoroutineScope scope = (CoroutineScope) scopeObj;
                Object flagObj2 = ((sac) firstProvider).b();
                boolean isEnabled2 = ((Boolean) flagObj2).booleanValue();
                result = new ForceSyncTaskFactory(cleanupHandler, scope, isEnabled2);
                break;
            }
            // Uses plain get and a cast on each provider: first gives the scope, third the
            // controller and second the nyw reporter.
            case 3: {
                CoroutineScope scope = (CoroutineScope) firstProvider.get();
                SetupCompanionController controller = (SetupCompanionController) thirdProvider.get();
                nyw reporter = (nyw) secondProvider.get();
                result = new OptInResultViewModel(scope, controller, reporter);
                break;
            }
            // thirdProvider must be an AccountSessionFactory, whose typed get supplies the
            // repository; second then gives the qeq gateway and first the scope.
            case 4: {
                Provider gatewayProvider = secondProvider;
                AccountSessionFactory accountProvider = (AccountSessionFactory) thirdProvider;
                HeadStartAccountRepositoryImpl accountRepo = accountProvider.get();
                qeq gateway = (qeq) gatewayProvider.get();
                CoroutineScope scope = (CoroutineScope) firstProvider.get();
                result = new HeadStartAccountSelector(accountRepo, gateway, scope);
                break;
            }
            // secondProvider must be a MetricsEventWriterFactory for the writer; first gives the
            // scope and third the ConfigSource.
            case 5: {
                Provider metricsProvider = firstProvider;
                MetricsEventWriterFactory metricsEventWriterProvider = (MetricsEventWriterFactory) secondProvider;
                MetricsEventWriter metricsWriter = metricsEventWriterProvider.get();
                CoroutineScope scope = (CoroutineScope) metricsProvider.get();
                ConfigSource configSource = (ConfigSource) thirdProvider.get();
                result = new PersonalizationViewModel(metricsWriter, scope, configSource);
                break;
            }
            // The value of sbb's b() is passed as the first argument. The flag from thirdProvider
            // is unboxed, so a null there throws. The flag from secondProvider decides the boolean
            // passed to RestoreItemFilter.
            case 6: {
                Provider settingsProvider = thirdProvider;
                sbb flagSupplier = (sbb) firstProvider;
                qtb appContext = flagSupplier.b();
                ((NullableBooleanFlagProvider) settingsProvider).b().booleanValue();
                boolean isAdditional = ((NullableBooleanFlagProvider) secondProvider).b();
                result = new RestoreItemFilter(appContext, isAdditional);
                break;
            }
            // Opens a channel to a fixed companion service component, passing the context from
            // third, the gateway from first and the executor from second.
            case 7: {
                Provider channelProvider2 = secondProvider;
                Provider ctxProv = thirdProvider;
                ApplicationContextModule contextProvider = (ApplicationContextModule) ctxProv;
                Context context = contextProvider.get();
                Provider sourceProvider = firstProvider;
                ListAdapterConverter sourceProviderObj = (ListAdapterConverter) sourceProvider;
                qeq gateway = sourceProviderObj.get();
                Provider executorProvider = channelProvider2;
                Object executorObj = executorProvider.get();
                Executor executor = (Executor) executorObj;
                // getClass() here acts only as a null check, so a null executor fails before the
                // channel is created.
                executor.getClass();
                String component = "com.google.android.pixel.setupwizard/.service.companion.CompanionEndpointService";
                result = TipsClientModule.createManagedChannel(context, gateway, executor, component);
                break;
            }
            // Works like case 7, but it reads the component name from a string resource, so the
            // target can be configured per device.
            case 8: {
                Provider oemProvider = secondProvider;
                Provider ctxProvider = thirdProvider;
                ApplicationContextModule contextFactory = (ApplicationContextModule) ctxProvider;
                Context context2 = contextFactory.get();
                Provider accountProvObj = firstProvider;
                ListAdapterConverter accountRes = (ListAdapterConverter) accountProvObj;
                qeq gateway2 = accountRes.get();
                Provider channelProvObj = oemProvider;
                Object channelObj = channelProvObj.get();
                Executor channel = (Executor) channelObj;
                channel.getClass();
                nfg resolver = nfh.b(context2, R.string.setup_companion_oem_tips_service_component);
                String componentStr = resolver.a.getString(resolver.b);
                // TextUtils.isEmpty is true for both null and "", so either one logs and returns
                // null instead of a channel. Callers of this case must accept a null result.
                if (TextUtils.isEmpty(componentStr)) {
                    LogBuilder logBuilder = (LogBuilder) TipsClientModule.logger.c();
                    String file = "com/google/android/apps/restore/onboarding/setupcompanion/landing/TipsClientModule";
                    String method = "provideOemTipsCompanionChannel";
                    String fileName = "TipsClientModule.kt";
                    int line = 49;
                    logBuilder.withInjectedLogSite(file, method, line, fileName).log("setup_companion_oem_tips_service_component is not provided by OEM RRO; no OEM tips service to connect to.");
                    result = null;
                } else {
                    componentStr.getClass();
                    result = TipsClientModule.createManagedChannel(context2, gateway2, channel, componentStr);
                }
                break;
            }
            // The context provider's get is called but its value is not passed on. The store comes
            // from thirdProvider.
            case 9: {
                Provider factoryProvider = secondProvider;
                ApplicationContextModule contextFactory = (ApplicationContextModule) factoryProvider;
                contextFactory.get();
                Provider storeProvArg = thirdProvider;
                ConsentStateStore store = (ConsentStateStore) storeProvArg.get();
                Provider factoryProviderObj = firstProvider;
                // The model factory is read from the SingleInstanceFactory's field a directly, without calling get.
                ModelFactory modelFactory = (ModelFactory) ((SingleInstanceFactory) factoryProviderObj).a;
                result = new SuggestedActionsViewModel(store, modelFactory);
                break;
            }
            // The context comes from first, the executor from third and the coroutine context from
            // second.
            case 10: {
                Provider executorProviderArg = thirdProvider;
                ApplicationContextModule contextProviderObj = (ApplicationContextModule) firstProvider;
                Context context = contextProviderObj.get();
                Object executorObjArg = executorProviderArg.get();
                Executor executor = (Executor) executorObjArg;
                Provider dispatcherProvider = secondProvider;
                Object dispatcherObj = dispatcherProvider.get();
                CoroutineContext dispatcher = (CoroutineContext) dispatcherObj;
                result = new TransferSnapshot(context, executor, dispatcher);
                break;
            }
            // Cases 11 and 12 read the same three providers in the same order: the repository from
            // second, the logger from first and the dispatcher from third. They differ only in the
            // class they build.
            case 11: {
                Provider loggerProvider = firstProvider;
                RepositoryConsentManagerProvider repositoryProvider2 = (RepositoryConsentManagerProvider) secondProvider;
                BackupConsentManager repository2 = repositoryProvider2.get();
                Object loggerObj = loggerProvider.get();
                EventLogger3 logger = (EventLogger3) loggerObj;
                Object dispatcherObj2 = thirdProvider.get();
                CoroutineContext dispatcher2 = (CoroutineContext) dispatcherObj2;
                result = new CalendarAttachmentsDeferredLoggingWorker(repository2, logger, dispatcher2);
                break;
            }
            case 12: {
                Provider loggerProv = firstProvider;
                RepositoryConsentManagerProvider repositoryProvider3 = (RepositoryConsentManagerProvider) secondProvider;
                BackupConsentManager repository3 = repositoryProvider3.get();
                Object logObj = loggerProv.get();
                EventLogger3 logger2 = (EventLogger3) logObj;
                Object dispatcherObjVal = thirdProvider.get();
                CoroutineContext dispatcher3 = (CoroutineContext) dispatcherObjVal;
                result = new ConsentManagerLoggingTask(repository3, logger2, dispatcher3);
                break;
            }
            // The context comes from third, the master key manager from first and the dispatcher
            // from second.
            case 13: {
                Provider masterKeyProvider = firstProvider;
                Provider contextProviderVal = thirdProvider;
                ApplicationContextModule contextFactory = (ApplicationContextModule) contextProviderVal;
                Context context4 = contextFactory.get();
                Object masterKeyObj = masterKeyProvider.get();
                MasterKeyManager masterKeyManager = (MasterKeyManager) masterKeyObj;
                Provider dispatcherProviderArg = secondProvider;
                Object dispatcherObjArg = dispatcherProviderArg.get();
                CoroutineContext dispatcher4 = (CoroutineContext) dispatcherObjArg;
                result = new CredentialVault(context4, masterKeyManager, dispatcher4);
                break;
            }
            // The task is the static kyi.c rather than a provider value. secondProvider itself is
            // passed, not a value read from it. getClass() rejects a null task.
            case 14: {
                kyi task = kyi.c;
                task.getClass();
                Provider storeProviderArg = thirdProvider;
                Object storeObjArg = storeProviderArg.get();
                ConsentStateStore consentState = (ConsentStateStore) storeObjArg;
                Provider activityLauncherArg = firstProvider;
                LauncherFactory launcherFactory = (LauncherFactory) activityLauncherArg;
                oxy activityLauncher = launcherFactory.get();
                Provider scopeProviderObjArg = secondProvider;
                result = new CheckTransferStatusTask(task, consentState, scopeProviderObjArg, activityLauncher);
                break;
            }
            // Reads settings from third, then the launcher from first, then the context from
            // second.
            case 15: {
                Provider settingsArg = thirdProvider;
                Object settingsObjArg = settingsArg.get();
                DebugSettings settings = (DebugSettings) settingsObjArg;
                Provider launcherArg = firstProvider;
                Object launcherObjArg = launcherArg.get();
                oxy launcher = (oxy) launcherObjArg;
                Provider contextArg = secondProvider;
                ApplicationContextModule contextFactory = (ApplicationContextModule) contextArg;
                Context context5 = contextFactory.get();
                result = new FinishRestoreGatewayHandler(settings, launcher, context5);
                break;
            }
            // Two scopes are read, second's before first's, and passed in that order after the
            // context.
            case 16: {
                Provider syncScope = secondProvider;
                ApplicationContextModule contextFactory = (ApplicationContextModule) thirdProvider;
                Context context6 = contextFactory.get();
                CoroutineScope syncScope2 = (CoroutineScope) syncScope.get();
                CoroutineScope syncScopeArg = (CoroutineScope) firstProvider.get();
                result = new SyncGate(context6, syncScope2, syncScopeArg);
                break;
            }
            // Cases 17, 18 and 19 do the same thing. They take the executor from kln's b() and
            // wrap it by calling l on the service from kml's get. The result is paired in a kmh
            // with secondProvider, which is passed without being read.
            case 17: {
                Provider delegatingArg = thirdProvider;
                kln delegatingProvider = (kln) firstProvider;
                ListeningScheduledExecutorService holder = delegatingProvider.b();
                kml wrapperFactory = (kml) delegatingArg;
                // l receives the unwrapped executor; its return value, not the original executor,
                // is what kmh gets.
                ListeningScheduledExecutorService wrapped = wrapperFactory.get().l(holder);
                Provider wrappedProvider = secondProvider;
                result = new kmh(wrapped, wrappedProvider);
                break;
            }
            case 18: {
                Provider delegatingArg2 = thirdProvider;
                kln delegatingProvider2 = (kln) firstProvider;
                ListeningScheduledExecutorService holder2 = delegatingProvider2.b();
                kml wrapperFactory2 = (kml) delegatingArg2;
                ListeningScheduledExecutorService wrapped2 = wrapperFactory2.get().l(holder2);
                Provider wrappedProvider2 = secondProvider;
                result = new kmh(wrapped2, wrappedProvider2);
                break;
            }
            case 19: {
                Provider delegatingArg3 = thirdProvider;
                kln delegatingProvider3 = (kln) firstProvider;
                ListeningScheduledExecutorService holder3 = delegatingProvider3.b();
                kml wrapperFactory3 = (kml) delegatingArg3;
                ListeningScheduledExecutorService wrapped3 = wrapperFactory3.get().l(holder3);
                Provider wrappedProvider3 = secondProvider;
                result = new kmh(wrapped3, wrappedProvider3);
                break;
            }
            // Reached for any classId outside 0 to 19. secondProvider gives the context and
            // thirdProvider the executor, while firstProvider is handed to krm as a provider.
            default: {
                Provider backupChannelProvider = thirdProvider;
                Provider contextProviderFinal = secondProvider;
                ApplicationContextModule contextFactory = (ApplicationContextModule) contextProviderFinal;
                Context context7 = contextFactory.get();
                Object backupChannelObj = backupChannelProvider.get();
                ListeningExecutorService backupExecutor = (ListeningExecutorService) backupChannelObj;
                Provider backupClientProvider = firstProvider;
                result = new krm(context7, backupClientProvider, backupExecutor);
                break;
            }
        }
        return result;
    }
}
