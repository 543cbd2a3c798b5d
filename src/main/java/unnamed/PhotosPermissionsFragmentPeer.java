/*
 * Holds the permissions fragment's collaborators and gives it its PhotosPermissionsViewModel. The
 * constructor only wires up a ViewModelLazy. The view model is built or fetched on the first
 * getViewModel call, with a factory that case 0 of ViewModelStoreProvider resolves.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsFragment;
import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;

public final class PhotosPermissionsFragmentPeer {
    /**
     * Both loggers are keyed to the same class path string.
     */
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/optin/permissions/PhotosPermissionsFragmentPeer");
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/backup/optin/permissions/PhotosPermissionsFragmentPeer");
    public final PhotosPermissionsFragment fragment;
    /** Finds the fragment's NavController for the result screens it navigates to. */
    public final FragmentNavigation navigation = FragmentNavigation.INSTANCE;
    public final StreamMixin presenter;
    public final ContentGateway permissionsManager;
    public final LoggingHelper2 eventLogger;
    public final boolean isEnabled;
    private final Lazy viewModelLazy;

    /**
     * The getClass calls throw NullPointerException on a null contactsIdMapper or eventLogger.
     */
    public PhotosPermissionsFragmentPeer(PhotosPermissionsFragment fragment, StreamMixin presenter, ContentGateway permissionsManager, ContactsIdMapper contactsIdMapper, LoggingHelper2 eventLogger, boolean isEnabled) {
        contactsIdMapper.getClass();
        eventLogger.getClass();
        this.fragment = fragment;
        this.presenter = presenter;
        this.permissionsManager = permissionsManager;
        this.eventLogger = eventLogger;
        this.isEnabled = isEnabled;
        // LazyThreadSafetyMode.NONE does no locking, so this lazy should first be read from a
        // single thread.
        Lazy c = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier2(new ProviderSupplier2(fragment, 5), 6));
        KClass[] typeTokens = CoroutineTypes.EMPTY;
        // ViewModelLazy takes the view model class, then the store, factory and extras producers;
        // the factory producer is ViewModelStoreProvider case 0 over the same lazy c.
        this.viewModelLazy = new ViewModelLazy(new ClassReference(PhotosPermissionsViewModel.class), new ProviderSupplier2(c, 7), new ViewModelStoreProvider(fragment, c, 0), new ProviderSupplier2(c, 8));
    }

    /**
     * The first call creates or fetches the view model; later calls return the cached one.
     */
    public final PhotosPermissionsViewModel getViewModel() {
        // The cast relies on the lazy producing PhotosPermissionsViewModel, the class given to
        // ClassReference above.
        return (PhotosPermissionsViewModel)((ViewModelLazy) viewModelLazy).getValue();
    }
}
