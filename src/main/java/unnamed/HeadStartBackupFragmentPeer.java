/*
 * HeadStartBackupFragmentPeer holds the collaborators of the head start backup fragment and sets
 * up a lazily created HeadStartBackupViewModel. The constructor wraps the fragment in
 * ProviderSupplier2 objects tagged 13 and 14 to form a parentViewModel Lazy. It then derives the
 * factory, extras and store providers from that Lazy and hands them to a ViewModelLazy. Nothing is
 * built at construction: the view model is created on the first getViewModel call and the same
 * lazy is reused afterwards.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

import android.app.Application;

import com.google.android.apps.restore.headstart.HeadStartBackupViewModel;

public final class HeadStartBackupFragmentPeer {
    public static final Logger3 logger = Logger3.i(
            "com/google/android/apps/restore/headstart/HeadStartBackupFragmentPeer");
    public final Application application;
    public final EventLogger fragment;
    public final EventSink eventLogger;
    public final ContentGateway dispatcher;
    public final StreamMixin repository;
    public final OsMigrationConfig featureFlags;
    public final BackupStateReporter navigator;
    /** Finds the fragment's NavController (as GeneralOptInFragmentPeer's). guess: OptInEventHandler case 13 reads it. */
    public final FragmentNavigation navigation = FragmentNavigation.INSTANCE;
    public final boolean isSetupWizard;
    /** The account the head start backup runs for (OptInEventHandler case 13 starts the opt-in with it). guess: its injector sets it; no file constructs the peer. */
    public AccountId accountId;
    private final Lazy viewModelLazy;

    public HeadStartBackupFragmentPeer(
            Application application, EventLogger fragment, EventSink eventLogger,
            ContentGateway dispatcher, StreamMixin repository, OsMigrationConfig featureFlags,
            BackupStateReporter navigator, boolean isSetupWizard) {
        // A null fragment throws NullPointerException here, before any field is assigned.
        fragment.getClass();
        this.application = application;
        this.fragment = fragment;
        this.eventLogger = eventLogger;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.featureFlags = featureFlags;
        this.navigator = navigator;
        this.isSetupWizard = isSetupWizard;

        ProviderSupplier2 supplier2 = new ProviderSupplier2(fragment, 13);
        // LazyThreadSafetyMode.NONE takes no lock, so concurrent first reads could run the
        // initializer more than once; the lazy is meant to be read from one thread.
        Lazy parentViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier2(supplier2, 14));
        KClass[] typeArgs = CoroutineTypes.a;
        ClassReference viewModelClass = new ClassReference(HeadStartBackupViewModel.class);
        ProviderSupplier2 factoryDispatcher = new ProviderSupplier2(parentViewModel, 15);
        ProviderSupplier2 extrasDispatcher = new ProviderSupplier2(parentViewModel, 16);
        ViewModelStoreProvider storeDispatcher = new ViewModelStoreProvider(fragment, parentViewModel, 3);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, factoryDispatcher, storeDispatcher, extrasDispatcher);
    }

    public final HeadStartBackupViewModel getViewModel() {
        // Each call reads the cached ViewModelLazy and casts its value, so the view model is
        // created only on the first call.
        return (HeadStartBackupViewModel) ((ViewModelLazy) viewModelLazy).b();
    }
}
