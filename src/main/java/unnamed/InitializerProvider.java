/*
 * Dependency provider that builds a new Initializer on every get(), fetching each collaborator
 * from its own Provider2 at that moment. Three values come from a generic get with the result
 * cast, three from get after casting the provider to its concrete class, and the feature gate from
 * create. The last provider is passed along unresolved.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class InitializerProvider implements Provider {

    private final Provider2 dispatcherProvider;
    private final Provider2 configProvider;
    private final Provider2 targetClientProvider;
    private final Provider2 contentGatewayProvider;
    private final Provider2 accountManagerProvider;
    private final Provider2 phenotypeSyncHelperProvider;
    private final Provider2 featureGateProvider;
    private final Provider2 initializerProvider;

    public InitializerProvider(
            Provider2 dispatcherProvider,
            Provider2 configProvider,
            Provider2 targetClientProvider,
            Provider2 contentGatewayProvider,
            Provider2 accountManagerProvider,
            Provider2 phenotypeSyncHelperProvider,
            Provider2 featureGateProvider,
            Provider2 initializerProvider
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.targetClientProvider = targetClientProvider;
        this.contentGatewayProvider = contentGatewayProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.phenotypeSyncHelperProvider = phenotypeSyncHelperProvider;
        this.featureGateProvider = featureGateProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Initializer get() {
        // Each cast throws ClassCastException if a provider yields, or is, a different type than
        // expected.
        CoroutineContext dispatcher = (CoroutineContext) dispatcherProvider.get();
        ConsentStateStore configStore = (ConsentStateStore) configProvider.get();
        TargetClient targetClient = (TargetClient) targetClientProvider.get();
        // Here the provider itself is cast to its concrete class before get, so a provider of any
        // other class fails at this point.
        ContentGateway contentGateway = ((ContentGatewayProvider) contentGatewayProvider).get();
        AccountManager2 accountManager = ((AccountManagerProvider) accountManagerProvider).get();
        PhenotypeSyncHelper phenotypeSyncHelper = ((PhenotypeSyncHelperProvider) phenotypeSyncHelperProvider).get();
        OsMigrationFeatureGate featureGate = ((OsMigrationFeatureGateProvider) featureGateProvider).create();
        // Passed as the provider, not its value, so Initializer decides when or whether to resolve
        // it.
        Provider2 initializer = this.initializerProvider;

        // The method reference is bound to the store fetched in this call, and each evaluation
        // reads the restore attempts count at that time, not now.
        return new Initializer(
                dispatcher,
                configStore,
                targetClient,
                contentGateway,
                accountManager,
                phenotypeSyncHelper,
                featureGate,
                initializer,
                new SupplierProvider<>(configStore::getRestoreAttemptsCount) // guess: initPreviousRestoreAttempts (SuspendTask) keeps the consent store's count of restore attempts
        );
    }
}
