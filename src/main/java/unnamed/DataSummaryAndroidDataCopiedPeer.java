/*
 * Holds a data summary fragment's dependencies and wiring. The constructor keeps the passed
 * helpers and sets up a lazily created DataSummaryViewModel through suppliers built from the
 * fragment. It also registers an activity-result launcher whose results go to a dispatcher holding
 * this peer. The constructor leaves the two adapter fields unset.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import android.content.Context;

public final class DataSummaryAndroidDataCopiedPeer {
    public static final Logger3 LOGGER;
    public DataSummaryAdapter contentAdapter;
    public AndroidDataCopiedContentAdapter footerAdapter;
    public final EventLogger fragment;
    public final LoggingHelper2 dataSource;
    public final LoggingHelper eventLogger;
    public final ActivityResultLauncher activityLauncher;
    public final StreamMixin resources;
    public final ContactsIdMapper stringIds;
    public final Lazy viewModel;
    public final OsMigrationConfig viewModelProvider;

    static
    {
        LOGGER = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryAndroidDataCopiedFragmentPeer");
    }

    public DataSummaryAndroidDataCopiedPeer(final EventLogger fragment, final StreamMixin resources, final OsMigrationConfig viewModelProvider, final LoggingHelper2 dataSource, final ContactsIdMapper stringIds, final LoggingHelper eventLogger) {
        super();
        // fragment, dataSource and stringIds are checked for null up front; resources,
        // viewModelProvider and eventLogger are stored as given.
        fragment.getClass();
        dataSource.getClass();
        stringIds.getClass();
        this.fragment = fragment;
        this.resources = resources;
        this.viewModelProvider = viewModelProvider;
        this.dataSource = dataSource;
        this.stringIds = stringIds;
        this.eventLogger = eventLogger;
        // The inner lazy uses LazyThreadSafetyMode.NONE, so it adds no locking and is meant to be
        // read from a single thread.
        Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStateSupplier(new ViewModelStateSupplier(fragment, 4), 5));
        this.viewModel = new ViewModelLazy(new ClassReference(DataSummaryViewModel.class), new ViewModelStateSupplier(viewModel, 6), new ViewModelStoreProvider(fragment, viewModel, 9), new ViewModelStateSupplier(viewModel, 7));
        // Results from launches through activityLauncher are delivered to a CallbackDispatcher
        // that holds this peer.
        this.activityLauncher = fragment.registerForActivityResult(new StartActivityForResultContract(), new CallbackDispatcher(this, 0));
    }

    /**
     * Unboxes both arguments as Boolean and reports whether they hold the same value; a
     * non-Boolean argument throws ClassCastException and a null one throws NullPointerException.
     */
    static boolean access$000(Object o, Object o1) {
        return ((Boolean) o).booleanValue() == ((Boolean) o1).booleanValue();
    }

    public final Context getContext() {
        return this.fragment.requireContext();
    }
}
