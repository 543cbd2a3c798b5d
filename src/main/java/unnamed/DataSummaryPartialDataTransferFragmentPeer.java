/*
 * Wires the partial-transfer summary screen to its fragment. It holds the view model, created
 * lazily through store, extras and factory suppliers. It also builds three list adapters and
 * registers two activity-result launchers. The fragment and click sink are required and kept. The
 * data source and resource provider are only null-checked, never stored. Launcher registration
 * happens during construction, as activity-result registration must occur while the fragment is
 * being initialised.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

import java.util.Objects;

public final class DataSummaryPartialDataTransferFragmentPeer {
    public final ActivityResultLauncher primaryLauncher;
    public final ActivityResultLauncher secondaryLauncher;
    public final WhatWasCopiedAdapter whatWasCopiedAdapter;
    public final NotCopiedItemAdapter notCopiedAdapter;
    public final IosDataCopiedAdapter textItemAdapter;
    public final StreamMixin eventLogger;
    private final NavEntryState clickSink;
    private final Lazy viewModelLazy;
    public final OsMigrationConfig navigator;
    public final EventLogger fragment;
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferFragmentPeer");

    public DataSummaryPartialDataTransferFragmentPeer(EventLogger fragment, StreamMixin eventLogger, OsMigrationConfig navigator, LoggingHelper2 dataSource, ContactsIdMapper resourceProvider, NavEntryState clickSink) {
        this.fragment = Objects.requireNonNull(fragment);
        this.eventLogger = eventLogger;
        this.navigator = navigator;
        Objects.requireNonNull(dataSource);
        Objects.requireNonNull(resourceProvider);
        this.clickSink = Objects.requireNonNull(clickSink);
        // The numeric tags choose behaviour inside the shared supplier classes. The store owner is
        // computed once with LazyThreadSafetyMode.NONE, which takes no lock, so it must be read
        // from a single thread.
        ViewModelStateSupplier stateSupplier = new ViewModelStateSupplier(fragment, 12);
        Lazy viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStateSupplier(stateSupplier, 13));
        KClass[] propertyTypes = CoroutineTypes.types;
        ClassReference description = new ClassReference(DataSummaryPartialDataTransferViewModel.class);
        ViewModelStateSupplier viewModelStoreSupplier = new ViewModelStateSupplier(viewModelStoreOwner, 14);
        ViewModelStateSupplier factorySupplier = new ViewModelStateSupplier(viewModelStoreOwner, 15);
        ViewModelStoreProvider extrasSupplier = new ViewModelStoreProvider(fragment, viewModelStoreOwner, 11);
        // The view model is resolved on the first getValue, using the store, extras and factory
        // suppliers built above.
        this.viewModelLazy = new ViewModelLazy(description, viewModelStoreSupplier, extrasSupplier, factorySupplier);

        notCopiedAdapter = new NotCopiedItemAdapter();
        textItemAdapter = new IosDataCopiedAdapter(2131624202);
        // The card adapter gets the click sink for click tracing and a callback bound back to this
        // peer.
        whatWasCopiedAdapter = new WhatWasCopiedAdapter(clickSink, new DispatchingSupplier(this, 7));

        // Both launchers share the same contract. Their results reach this peer through
        // CallbackDispatcher, told apart by tags 4 and 3.
        primaryLauncher = fragment.registerForActivityResult(new StartActivityForResultContract(), new CallbackDispatcher(this, 4));
        secondaryLauncher = fragment.registerForActivityResult(new StartActivityForResultContract(), new CallbackDispatcher(this, 3));
    }

    /**
     * The first call fetches or creates the view model, and later calls return the instance cached
     * by ViewModelLazy.
     */
    public final DataSummaryPartialDataTransferViewModel getViewModel() {
        return (DataSummaryPartialDataTransferViewModel) ((ViewModelLazy) viewModelLazy).getValue();
    }
}
