/*
 * Holds the collaborators of the app summary screen, and at construction wires a lazily obtained
 * AppSummaryViewModel scoped to the host fragment. appListsAdapter is assigned after construction.
 * CallbackDispatcher kind 0 then reads it, together with presenter, to render each
 * AppSummaryPageState.
 */
package unnamed;

public final class AppSummaryPeer {
    public static final LoggerFactory LOGGER = LoggerFactory.getLogger("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppSummaryFragmentV2Peer");
    public final AdapterFactory contentAdapter;
    public final HostFragment fragment;
    private final Lazy viewModelProvider;
    public final AppListRepository appListRepository;
    public final ActionContext summaryStore;
    public final SummaryController summaryController;
    public final SummaryCache summaryCache;
    public final SummaryPresenter presenter;
    public final SummaryMapper summaryMapper;
    public final AppListRepository secondaryRepository;
    public final SummaryRepository summaryRepository;
    /**
     * The constructor does not set this, so it stays null until it is assigned from outside.
     * Readers check for that.
     */
    public AppListsAdapter appListsAdapter;

    public AppSummaryPeer(HostFragment hostFragment, AppListRepository appListRepository, SummaryRepository summaryRepository, ActionContext summaryStore, SummaryController summaryController, SummaryMapper summaryMapper, AppListRepository secondaryRepository, SummaryCache summaryCache, SummaryPresenter summaryPresenter, AdapterFactory contentAdapter) {
        // Only these five arguments are null-checked. The repositories, store, cache and presenter
        // are stored as they are given.
        hostFragment.getClass();
        summaryController.getClass();
        summaryMapper.getClass();
        secondaryRepository.getClass();
        contentAdapter.getClass();
        this.fragment = hostFragment;
        this.appListRepository = appListRepository;
        this.summaryRepository = summaryRepository;
        this.summaryStore = summaryStore;
        this.summaryController = summaryController;
        this.summaryMapper = summaryMapper;
        this.secondaryRepository = secondaryRepository;
        this.summaryCache = summaryCache;
        this.presenter = summaryPresenter;
        this.contentAdapter = contentAdapter;
        // Kind 1 returns the fragment, and the kind 0 wrapper returns that provider's source. So
        // the Lazy below resolves to the host fragment as the store owner.
        ValueProvider fragmentProvider = new ValueProvider(hostFragment, 1);
        Lazy viewModelStoreOwnerLazy = ResultUtils.lazy(3, new ValueProvider(fragmentProvider, 0));
        Qualifier[] qualifiers = Qualifiers.EMPTY;
        ClassKey classKey = new ClassKey(AppSummaryViewModel.class);
        // All three suppliers and the factory share one Lazy. Kind 2 gives the owner's resolved
        // value, and kind 3 gives its default extras or EmptyExtras.
        ValueProvider valueProvider = new ValueProvider(viewModelStoreOwnerLazy, 2);
        ValueProvider valueProvider2 = new ValueProvider(viewModelStoreOwnerLazy, 3);
        ViewModelFactory factory = new ViewModelFactory(hostFragment, viewModelStoreOwnerLazy, 8);
        this.viewModelProvider = new ViewModelLazy(classKey, valueProvider, factory, valueProvider2);
    }

    public final AppSummaryViewModel getViewModel() {
        // The cast requires viewModelProvider to stay a ViewModelLazy.
        return (AppSummaryViewModel) ((ViewModelLazy) this.viewModelProvider).getValue();
    }
}
