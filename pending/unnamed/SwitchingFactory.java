/*
 * Builds one of five kinds of object, chosen by caseId, from up to nine injected providers. Each
 * constructor stores the same nine providers and the case id, taking its arguments in a different
 * order; the type of the trailing marker array tells the overloads apart. Each get call resolves
 * the providers for the chosen case in the order written and builds a new object. Some providers
 * are handed on unresolved or wrapped lazily, so the built object resolves them later.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SwitchingFactory implements Provider {
    /**
     * Selects the branch in get: 0, 1, 2 and 3 have their own cases, and any other value builds
     * the background component.
     */
    private final int caseId;
    /**
     * Each case casts these to the concrete provider or value type it expects, so a provider bound
     * to the wrong slot fails with a ClassCastException when get runs.
     */
    private final Provider2 firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider;

    public SwitchingFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, Provider2 fifth, Provider2 sixth, Provider2 seventh, Provider2 eighth, Provider2 ninth, int caseId) {
        this.caseId = caseId; this.firstProvider = first; this.secondProvider = second; this.thirdProvider = third;
        this.fourthProvider = fourth; this.fifthProvider = fifth; this.sixthProvider = sixth; this.seventhProvider = seventh;
        this.eighthProvider = eighth; this.ninthProvider = ninth;
    }
    /**
     * Same fields as the first constructor with the arguments reordered. The byte array only
     * selects this overload.
     */
    public SwitchingFactory(Provider2 first, Provider2 second, Provider2 seventh, Provider2 third, Provider2 fourth, Provider2 sixth, Provider2 ninth, Provider2 fifth, Provider2 eighth, int caseId, byte[] marker) {
        this.caseId = caseId; this.firstProvider = first; this.secondProvider = second; this.seventhProvider = seventh;
        this.thirdProvider = third; this.fourthProvider = fourth; this.sixthProvider = sixth; this.ninthProvider = ninth;
        this.fifthProvider = fifth; this.eighthProvider = eighth;
    }
    /**
     * Same fields in another argument order. The char array selects this overload.
     */
    public SwitchingFactory(Provider2 fourth, Provider2 second, Provider2 fifth, Provider2 eighth, Provider2 seventh, Provider2 third, Provider2 ninth, Provider2 sixth, Provider2 first, int caseId, char[] marker) {
        this.caseId = caseId; this.fourthProvider = fourth; this.secondProvider = second; this.fifthProvider = fifth;
        this.eighthProvider = eighth; this.seventhProvider = seventh; this.thirdProvider = third; this.ninthProvider = ninth;
        this.sixthProvider = sixth; this.firstProvider = first;
    }
    /**
     * Same fields in another argument order. The int array selects this overload.
     */
    public SwitchingFactory(Provider2 fifth, Provider2 third, Provider2 first, Provider2 eighth, Provider2 second, Provider2 ninth, Provider2 fourth, Provider2 seventh, Provider2 sixth, int caseId, int[] marker) {
        this.caseId = caseId; this.fifthProvider = fifth; this.thirdProvider = third; this.firstProvider = first;
        this.eighthProvider = eighth; this.secondProvider = second; this.ninthProvider = ninth; this.fourthProvider = fourth;
        this.seventhProvider = seventh; this.sixthProvider = sixth;
    }
    /**
     * Same fields in another argument order. The short array selects this overload.
     */
    public SwitchingFactory(Provider2 third, Provider2 seventh, Provider2 fourth, Provider2 ninth, Provider2 eighth, Provider2 fifth, Provider2 second, Provider2 first, Provider2 sixth, int caseId, short[] marker) {
        this.caseId = caseId; this.thirdProvider = third; this.seventhProvider = seventh; this.fourthProvider = fourth;
        this.ninthProvider = ninth; this.eighthProvider = eighth; this.fifthProvider = fifth; this.secondProvider = second;
        this.firstProvider = first; this.sixthProvider = sixth;
    }

    @Override
    public final Object get() {
        Object result;
        // Every numbered case stores into result and breaks. Default returns directly.
        switch (this.caseId) {
        case 0: {
            ElementTypeKey elemKey = (ElementTypeKey)this.firstProvider.get();
            // Six values are resolved now, while the seventh, eighth and ninth providers are
            // passed as they are, so Session decides when to resolve them.
            Session session = new Session(elemKey,
                ((NetworkClientProvider)this.secondProvider).get(),
                (RemoteServiceClient)this.thirdProvider.get(),
                (NavEntryState)this.fourthProvider.get(),
                ((RestoreModuleProvider)this.fifthProvider).get(),
                (ConsentSession)this.sixthProvider.get(),
                this.seventhProvider, this.eighthProvider, this.ninthProvider);
            result = session;
            break;
        }
        case 1: {
            ((ContextProvider)this.firstProvider).get();
            CoroutineContextHolder coroutineContext = (CoroutineContextHolder)this.secondProvider.get();
            ScopeHolder scope = ((ScopeHolderProvider)this.seventhProvider).get();
            CollectionUtils utils = (CollectionUtils)this.thirdProvider.get();
            // The four flags are read on each get and passed in this order: fourth, sixth, ninth,
            // fifth. Since all are booleans, binding a provider to the wrong slot would swap flags
            // without any error.
            boolean enabled1 = ((DeviceFlagSwitchB)this.fourthProvider).isEnabled();
            boolean enabled2 = ((DeviceFlagSwitchB)this.sixthProvider).isEnabled();
            boolean enabled3 = ((DeviceFlagSwitchB)this.ninthProvider).isEnabled();
            boolean enabled4 = ((DeviceFlagSwitchB)this.fifthProvider).isEnabled();
            CalendarRepository calRepo = ((CalendarRepositoryProvider)this.eighthProvider).get();
            BackupEnablementConsentRepository repo = new BackupEnablementConsentRepository(coroutineContext, scope, utils, enabled1, enabled2, enabled3, enabled4, calRepo);
            result = repo;
            break;
        }
        case 2: {
            TargetClient tc = (TargetClient)this.fourthProvider.get();
            AnalyticsLogger log = (AnalyticsLogger)this.secondProvider.get();
            PlaySetupServiceClient psc = (PlaySetupServiceClient)this.fifthProvider.get();
            // Only the provider reference is copied here. Its get runs two lines later, after the
            // auth API is resolved.
            Provider2 seventh = this.seventhProvider;
            AuthApi authApi = ((AuthApiHolder)this.eighthProvider).get();
            Scheduler scheduler = (Scheduler)seventh.get();
            CoroutineContextHolder coroutineCtx = (CoroutineContextHolder)this.thirdProvider.get();
            Provider2 first = this.firstProvider;
            RestoreModule module = ((RestoreModuleProvider)this.ninthProvider).get();
            StateMachine sm = ((StateMachineProvider)this.sixthProvider).get();
            // The first provider is resolved last, inside the argument list, after every other
            // dependency.
            GetBackupDocumentsPrecalculationTask task = new GetBackupDocumentsPrecalculationTask(
                tc, log, psc, authApi, scheduler, coroutineCtx, module, sm, ((InitializerProvider)first).get());
            result = task;
            break;
        }
        case 3: {
            Provider2 seventh = this.seventhProvider;
            Context ctx = ((ContextProvider)this.thirdProvider).get();
            Optional2 opt = (Optional2)seventh.get();
            // Reads the first provider's instance field directly instead of calling get, and
            // passes it on as the fourth Optional2.
            Object cachedInstance = ((SingletonProviders)this.firstProvider).instance;
            Provider2 second = this.secondProvider;
            Provider2 fifth = this.fifthProvider;
            Provider2 eighth = this.eighthProvider;
            // The fourth provider supplies the String argument through provideValue rather than
            // get.
            String apiKey = ((ProductSurfaceSource)this.fourthProvider).provideValue();
            SessionStore store = ((SessionStoreProvider)eighth).get();
            Optional2 opt2 = ((OptionalSource)fifth).provideValue();
            Optional2 opt3 = ((OptionalSource)second).provideValue();
            Optional2 opt4 = (Optional2)cachedInstance;
            Provider2 sixth = this.sixthProvider;
            Provider2 ninth = this.ninthProvider;
            // The ninth and sixth providers are passed unresolved, so AccountSessionManager
            // resolves them itself.
            AccountSessionManager session = new AccountSessionManager(ctx, opt, apiKey, ninth, store, opt2, opt3, opt4, sixth);
            result = session;
            break;
        }
        default: {
            ComponentStore componentStore = ((ComponentStoreProvider)this.fifthProvider).get();
            Context context = ((ContextProvider)this.thirdProvider).get();
            ComponentConfig config = (ComponentConfig)this.firstProvider.get();
            Scheduler scheduler = (Scheduler)this.eighthProvider.get();
            // Lazy wrappers defer get on the second and ninth providers until the component asks
            // for them. The fourth provider is passed as a plain provider.
            LazyValue lazySecond = LazyProviders.lazy(this.secondProvider);
            LazyValue lazyNinth = LazyProviders.lazy(this.ninthProvider);
            Executor executor = (Executor)this.seventhProvider.get();
            ComponentListener listener = (ComponentListener)this.sixthProvider.get();
            return new BackgroundComponent(componentStore, context, config, scheduler, lazySecond, lazyNinth, this.fourthProvider, executor, listener);
        }
        }
        return result;
    }
}
