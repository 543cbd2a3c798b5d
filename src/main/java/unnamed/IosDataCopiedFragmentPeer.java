/*
 * Wires the iOS data-copied screen to its fragment. It keeps the required data source and resource
 * provider, a lazily resolved view model and one activity-result launcher registered during
 * construction. Its content and footer adapters are not created here.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;

import java.util.Objects;

public final class IosDataCopiedFragmentPeer {
    public final ActivityResultLauncher resultLauncher;
    public final ContactsIdMapper resourceProvider;
    public final EventLogger fragment;
    public final OsMigrationConfig navigator;
    public final Lazy viewModelLazy;
    /**
     * These two adapters are not final and are not set by the constructor, so they stay null until
     * assigned after construction.
     */
    public IosDataCopiedContentAdapter contentAdapter;
    public CopiedDataFooterAdapter footerAdapter;
    public final StreamMixin eventLogger;
    public final LoggingHelper2 dataSource;
    public final LoggingHelper uiTransformer;
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedFragmentPeer");

    public IosDataCopiedFragmentPeer(EventLogger fragment, StreamMixin eventLogger, OsMigrationConfig navigator, LoggingHelper2 dataSource, ContactsIdMapper resourceProvider, LoggingHelper uiTransformer) {
        this.fragment = Objects.requireNonNull(fragment);
        this.eventLogger = eventLogger;
        this.navigator = navigator;
        this.dataSource = Objects.requireNonNull(dataSource);
        this.resourceProvider = Objects.requireNonNull(resourceProvider);
        this.uiTransformer = uiTransformer;
        ViewModelStateSupplier stateSupplier = new ViewModelStateSupplier(fragment, 8);
        // The tags select supplier behaviour. LazyThreadSafetyMode.NONE takes no lock, so the
        // owner must be read from a single thread.
        Lazy viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStateSupplier(stateSupplier, 9));
        KClass[] propertyTypes = CoroutineTypes.types;

        ClassReference description = new ClassReference(DataSummaryIosViewModel.class);
        ViewModelStateSupplier viewModelStoreSupplier = new ViewModelStateSupplier(viewModelStoreOwner, 10);
        ViewModelStateSupplier factorySupplier = new ViewModelStateSupplier(viewModelStoreOwner, 11);
        ViewModelStoreProvider extrasSupplier = new ViewModelStoreProvider(fragment, viewModelStoreOwner, 10);
        // The view model is only resolved when viewModelLazy is first read.
        this.viewModelLazy = new ViewModelLazy(description, viewModelStoreSupplier, extrasSupplier, factorySupplier);

        // Registered during construction, so the launcher exists before the fragment starts.
        // Results are routed back to this peer with tag 2.
        this.resultLauncher = fragment.registerForActivityResult(new StartActivityForResultContract(), new CallbackDispatcher(this, 2));
    }

    /**
     * Delegates to the fragment's requireContext, so it depends on the fragment's current state.
     */
    public final Context getContext() {
        return fragment.requireContext();
    }
}
