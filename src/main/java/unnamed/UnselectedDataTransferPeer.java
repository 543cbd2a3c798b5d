/*
 * Builds and holds what the unselected-data-transfer summary screen works with: the host and
 * loggers it is given, three list adapters, a lazily reached
 * DataSummaryPartialDataTransferViewModel, and an activity result launcher. The constructor
 * registers that launcher on the host, and it wires the list adapter's callbacks and the
 * launcher's result handler back to this peer, so both can reach the peer's state. getFragment
 * reads the view model through its lazy holder.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class UnselectedDataTransferPeer {
  public static final Logger3 LOGGER = Logger3.getLogger("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryUnselectedDataTransferFragmentPeer");
  // attached objects
  public final EventLogger host;
  public final StreamMixin dataSummaryController;
  public final OsMigrationConfig navigator;
  private final LoggingHelper2 uiEventLogger;
  private final ContactsIdMapper visualElements;
  private final LoggingHelper interactionLogger;
  private final NavEntryState eventTracker;
  // owned objects
  private final Lazy componentProvider;
  public final NotCopiedItemAdapter cardAdapter;
  public final IosDataCopiedAdapter headerAdapter;
  public final DataSummaryAdapter2 listAdapter;
  public final ActivityResultLauncher activityResultLauncher;

  public UnselectedDataTransferPeer(
      EventLogger host,
      StreamMixin dataSummaryController,
      OsMigrationConfig navigator,
      LoggingHelper2 uiEventLogger,
      ContactsIdMapper visualElements,
      LoggingHelper interactionLogger,
      NavEntryState eventTracker) {
    // Only four of the seven arguments are null-checked; dataSummaryController, navigator and
    // interactionLogger are stored without a check.
    host.getClass();
    uiEventLogger.getClass();
    visualElements.getClass();
    eventTracker.getClass();
    this.host = host;
    this.dataSummaryController = dataSummaryController;
    this.navigator = navigator;
    this.uiEventLogger = uiEventLogger;
    this.visualElements = visualElements;
    this.interactionLogger = interactionLogger;
    this.eventTracker = eventTracker;
    // The view model is reached through a chain of producers (host, then owner, then store and
    // factory) that LazyViewModel holds. getFragment() reads it through b().
    ViewModelStateSupplier ownerProducer = new ViewModelStateSupplier(host, 16);
    ViewModelStateSupplier lazyOwnerProducer = new ViewModelStateSupplier(ownerProducer, 17);
    // LazyThreadSafetyMode.NONE computes the owner without locking, so it should be read from one
    // thread only.
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, lazyOwnerProducer);
    KClass[] types = CoroutineTypes.types;
    ClassReference viewModelClass = new ClassReference(DataSummaryPartialDataTransferViewModel.class);
    ViewModelStateSupplier storeProducer = new ViewModelStateSupplier(owner, 18);
    ViewModelStateSupplier factoryProducer = new ViewModelStateSupplier(owner, 19);
    ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(   host,   owner,   12);
    LazyViewModel viewModelLazy = new LazyViewModel(viewModelClass, storeProducer, extrasProducer, factoryProducer);
    // Stored as a Lazy, so getFragment must cast it back to LazyViewModel to call b.
    componentProvider = viewModelLazy;
    // Created here and owned by this peer, along with headerAdapter and listAdapter.
    cardAdapter = new NotCopiedItemAdapter();
    headerAdapter = new IosDataCopiedAdapter(2131624204);
    // The list adapter shares this peer's loggers and tracker; its callbacks object holds this
    // peer.
    DataSummaryAdapter2 summaryAdapter = new DataSummaryAdapter2(   uiEventLogger,   interactionLogger,   eventTracker,   new AppListsCallbacks(this, 3));
    listAdapter = summaryAdapter;
    // Registered during construction; results are routed to a CallbackDispatcher that holds this
    // peer.
    ActivityResultLauncher launcher = host.registerForActivityResult(new StartActivityForResultContract(), new CallbackDispatcher(this, 5));
    activityResultLauncher = launcher;
  }

  public final DataSummaryPartialDataTransferViewModel getFragment() {
    // The cast holds because the ClassReference given to the lazy names this same view model
    // class.
    return ((DataSummaryPartialDataTransferViewModel)((LazyViewModel)componentProvider).b());
  }
}
