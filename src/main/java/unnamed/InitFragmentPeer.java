/*
 * Holds the state behind the initialization screen: the navigation args that InitCompleteHandler
 * rewrites, the fragment, the navigator, the app scope, other collaborators, and a lazily created
 * InitViewModel. The constructor only wires the view model delegate; getViewModel resolves it on
 * use.
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.ClassReference;

public final class InitFragmentPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/init/InitFragmentPeer");
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/qs/init/InitFragmentPeer");
    /**
     * Not final, because init completion replaces it with the updated message before navigating.
     */
    public NavRootStateMessage args;
    public final EventLogger fragment;
    private final Lazy viewModel$delegate;
    public final OsMigrationConfig flowController;
    public final AppScope eventCoordinator;
    public final ActivityLauncher navigator;
    public final StreamMixin peerRepository;

    public InitFragmentPeer(NavRootStateMessage args, EventLogger eventLogger, StreamMixin streamMixin, AppScope appScope, ActivityLauncher activityLauncher, OsMigrationConfig osMigrationConfig) {
        super();
        // eventLogger, appScope and activityLauncher throw NullPointerException here if null.
        // args, streamMixin and osMigrationConfig are stored without a check.
        eventLogger.getClass();

        appScope.getClass();
        activityLauncher.getClass();
        this.args = args;
        this.fragment = eventLogger;
        this.peerRepository = streamMixin;
        this.eventCoordinator = appScope;
        this.navigator = activityLauncher;
        this.flowController = osMigrationConfig;
        // Activity-scoped view model, created lazily on first access.
        ValueProvider ownerProducer = new ValueProvider(eventLogger, 9);
        // LazyThreadSafetyMode.NONE takes no lock, so the owner must be resolved from a single
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueProvider(ownerProducer, 10));
        PropertyReference[] properties = PropertyReferences.all;
        ClassReference viewModelClass = new ClassReference(InitViewModel.class);
        ValueProvider storeProducer = new ValueProvider(owner, 11);
        ValueProvider extrasProducer = new ValueProvider(owner, 12);
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(eventLogger, owner, 17);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final InitViewModel getViewModel() {
        // Every call goes through the same ViewModelLazy, so repeated calls return one cached view
        // model.
        return (InitViewModel) ((ViewModelLazy) this.viewModel$delegate).b();
    }
}
