/*
 * Holds the app summary fragment's collaborators and resolves its AppSummaryViewModel2 lazily from
 * the fragment's ViewModelStore. The constructor null-checks five arguments, stores all ten and
 * wires a ViewModelLazy from suppliers that share one Lazy yielding the fragment. Nothing is
 * resolved until getUiState is first called.
 */
package unnamed;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class AppSummaryViewModel {
    public static final Logger3 logger;
    /**
     * The constructor does not set this field, so it stays null until assigned; AppListsCallbacks
     * case 0 reads it.
     */
    public AppListAdapter appListsAdapter;
    public final MetricsEventWriter summaryRowAdapter;
    public final EventLogger fragment;
    public final StreamMixin setupDataSource;
    public final OsMigrationConfig osMigrationConfig;
    public final ImageLoader imageLoader;
    public final LoggingHelper2 secondaryLoggingHelper;
    public final ContactsIdMapper contactsIdMapper;
    public final LoggingHelper loggingHelper;
    public final MetricsEventWriter appsSectionAdapter;
    public final NavEntryState navEntryState;
    private final Lazy viewModelProvider;

    static {
        logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppSummaryFragmentV2Peer");
    }

    public AppSummaryViewModel(EventLogger fragment, MetricsEventWriter summaryRowAdapter,
                               StreamMixin setupDataSource, OsMigrationConfig osMigrationConfig,
                               ImageLoader imageLoader, LoggingHelper2 secondaryLoggingHelper,
                               ContactsIdMapper contactsIdMapper, LoggingHelper loggingHelper,
                               MetricsEventWriter appsSectionAdapter, NavEntryState navEntryState) {
        fragment.getClass();
        imageLoader.getClass();
        secondaryLoggingHelper.getClass();
        contactsIdMapper.getClass();
        navEntryState.getClass();

        this.fragment = fragment;
        this.summaryRowAdapter = summaryRowAdapter;
        this.setupDataSource = setupDataSource;
        this.osMigrationConfig = osMigrationConfig;
        this.imageLoader = imageLoader;
        this.secondaryLoggingHelper = secondaryLoggingHelper;
        this.contactsIdMapper = contactsIdMapper;
        this.loggingHelper = loggingHelper;
        this.appsSectionAdapter = appsSectionAdapter;
        this.navEntryState = navEntryState;

        ViewModelStateSupplier fragmentSupplier = new ViewModelStateSupplier(fragment, 1);

        // LazyThreadSafetyMode.NONE does no locking, so this Lazy must only be read from one
        // thread. Its case 0 supplier unwraps fragmentSupplier and returns the fragment itself.
        Lazy fragmentFlow = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStateSupplier(fragmentSupplier, 0));

        KClass[] typeArgs = CoroutineTypes.emptyTypes;

        ClassReference classDescriber = new ClassReference(AppSummaryViewModel2.class);

        // The store producer and extras producer both read fragmentFlow, so the view model is kept
        // in the fragment's own store.
        ViewModelStateSupplier resultSupplier = new ViewModelStateSupplier(fragmentFlow, 2);
        ViewModelStateSupplier optionalSupplier = new ViewModelStateSupplier(fragmentFlow, 3);

        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(fragment, fragmentFlow, 8);

        // ViewModelLazy takes the class, store producer, factory producer and extras producer in
        // that order, so storeProvider fills the factory slot.
        viewModelProvider = new ViewModelLazy(classDescriber, resultSupplier, storeProvider, optionalSupplier);
    }

    /**
     * The first call creates or fetches the view model; later calls return the cached instance.
     */
    public final AppSummaryViewModel2 getUiState() {
        return (AppSummaryViewModel2) ((ViewModelLazy) viewModelProvider).getValue();
    }
}
