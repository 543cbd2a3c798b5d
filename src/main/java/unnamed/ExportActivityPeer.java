/*
 * Supports the export activity by resolving its ExportViewModel and placing screen fragments.
 * getViewModel goes through the holder built in the constructor on every call, so callbacks such
 * as the back and biometric handlers reach the view model through the peer instead of keeping
 * their own reference. showFragment is the one path for full-screen fragments, and it ignores a
 * request whose tag is already present.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.apps.restore.osmigration.export.ExportActivity;

public final class ExportActivityPeer implements ActivityPeer {
    public final static ClassNameLogger logger;
    public final ExportActivity activity;
    public final CoroutineScope scope;
    public final MetricsEventWriter viewModelFactory;
    public final boolean isTransferring;
    private final Lazy viewModelLazy;

    public ExportActivityPeer(ExportActivity exportActivity, CoroutineScope coroutineContext, MetricsEventWriter viewModelFactory, boolean isTransferring) {
        this.activity = exportActivity;
        this.scope = coroutineContext;
        this.viewModelFactory = viewModelFactory;
        this.isTransferring = isTransferring;
        DefaultViewModelComponentSupplier factoryProducer = new DefaultViewModelComponentSupplier(exportActivity, 10);
        KClass[] classes = Reflection.getOrCreateKotlinClasses(new Class[0]);
        // The holder receives the ExportViewModel class and three ActivityViewModelProducer
        // instances, told apart by 10, 11 and 12. The one built with 10 is passed as the third
        // argument.
        this.viewModelLazy = new ViewModelLazy(new ClassReference(ExportViewModel.class), new DefaultViewModelComponentSupplier(exportActivity, 11), factoryProducer, new DefaultViewModelComponentSupplier(exportActivity, 12));
    }

    public final ExportViewModel getViewModel() {
        return (ExportViewModel) ((ViewModelLazy) this.viewModelLazy).b();
    }

    public final void showFragment(Fragment fragment, String str) {
        LevelLogger log = logger;
        ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "showFragment", 154, "ExportActivityPeer.kt")).x("showFragment: %s", str);
        ExportActivity exportActivity = this.activity;
        FragmentManager fragmentManager = exportActivity.bE();
        // The tag check keeps a re-emitted state from adding a second copy. The existing fragment
        // stays, and the new instance is dropped without being used.
        if (fragmentManager.e(str) != null) {
            ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "showFragment", 156, "ExportActivityPeer.kt")).x("Fragment %s already shown", str);
            return;
        }
        FragmentManager transactionManager = exportActivity.bE();
        FragmentTransaction transaction = transactionManager.beginTransaction();
        // The fragment goes into container 2131428086 under str, and that tag is what the check
        // above finds on later calls.
        transaction.n(2131428086, fragment, str);
        transaction.c();
    }
    static {
        logger = ClassNameLogger.i("com/google/android/apps/restore/osmigration/export/ExportActivityPeer");
    }
}
