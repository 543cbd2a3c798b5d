/*
 * Bundles the helpers that a backup result screen uses and gives lazy access to its
 * HeadStartBackupResultViewModel. The constructor stores the injected collaborators and computes
 * isCompact once from the Application. It also wires a LazyViewModel whose store, extras and
 * factory producers all read one owner Lazy built from the fragment, so the view model is created
 * on the first getViewModel call and reused after that. BackupResultStateCollector reads these
 * fields when it renders a state, and findResultItem gives it typed rows from the layout.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;

import android.app.Application;

import com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel;
import com.google.android.apps.restore.headstart.items.HeadStartResultItem;
import com.google.android.setupdesign.GlifLayout;

public final class BackupResultFragmentPeer {
    private final Lazy viewModelLazy;
    public final boolean isCompact;
    public final Application app;
    public final Fragment fragment;
    public final HeadStartBackupVariant config;
    public final FlowDataSourceAdapter eventBus;
    public final OsMigrationConfig resources;
    public final NavEntryState clickLogger;
    public final AccountId tracker;
    public final HeadStartSession session;
    public final HeadStartBannerHelper itemFactory;
    public final HeadStartCardHelper cardRenderer;
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i(
            "com/google/android/apps/restore/headstart/HeadStartBackupResultFragmentPeer");

    public final HeadStartBackupResultViewModel getViewModel() {
        // The view model is created through LazyViewModel on first access and reused after that.
        return (HeadStartBackupResultViewModel) ((LazyViewModel) this.viewModelLazy).b();
    }

    public BackupResultFragmentPeer(Application app, Fragment fragment, HeadStartBackupVariant config,
                                    FlowDataSourceAdapter eventBus, OsMigrationConfig resources,
                                    NavEntryState clickLogger, AccountId tracker,
                                    HeadStartSession session, HeadStartBannerHelper itemFactory,
                                    HeadStartCardHelper cardRenderer) {
        // Both calls throw NullPointerException for a null fragment or click logger, before any
        // field is assigned.
        fragment.getClass();
        clickLogger.getClass();
        this.app = app;
        this.fragment = fragment;
        this.config = config;
        this.eventBus = eventBus;
        this.resources = resources;
        this.clickLogger = clickLogger;
        this.tracker = tracker;
        this.session = session;
        this.itemFactory = itemFactory;
        this.cardRenderer = cardRenderer;
        ProviderSupplier2 ownerProducer = new ProviderSupplier2(fragment, 17);
        // The owner Lazy uses LazyThreadSafetyMode.NONE, so it has no locking and must be first
        // touched from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier2(ownerProducer, 18));
        KClass[] kClasses = Reflection.getOrCreateKotlinClasses(new Class[0]);
        ClassReference viewModelClass = new ClassReference(HeadStartBackupResultViewModel.class);
        // The store and extras producers share the owner Lazy, so both see the same owner
        // instance.
        ProviderSupplier2 storeProducer = new ProviderSupplier2(owner, 19);
        ProviderSupplier2 extrasProducer = new ProviderSupplier2(owner, 20);
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(fragment, owner, 4);
        viewModelLazy = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        int ignored = FormFactorConstants.DEFAULT;
        // This is evaluated once here, so a configuration change after construction does not
        // update it.
        isCompact = DeviceUtil.w(app);
    }

    /**
     * Throws NullPointerException when the layout has no adapter item for itemId, and
     * ClassCastException when that item is not a HeadStartResultItem.
     */
    public static final HeadStartResultItem findResultItem(GlifLayout layout, int itemId) {
        ItemHierarchy item = MigrationDataUtil.getAdapterItem(layout, itemId);
        item.getClass();
        return (HeadStartResultItem) item;
    }
}
