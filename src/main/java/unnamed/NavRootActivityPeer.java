/*
 * Holds the NavRootActivity together with its injected helpers and a lazily created
 * NavRootActivityViewModel. The constructor null-checks featureFlags and dispatcher and stores all
 * the references. It then builds a ViewModelLazy from the view-model class and three ValueProvider
 * callbacks bound to the activity, so the view model is obtained only when viewModelProvider is
 * first read.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;

import com.google.android.apps.restore.qs.navroot.NavRootActivity;

/**
 * Peer for the NavRootActivity.
 */
public final class NavRootActivityPeer implements PeerInterface {
    public static final Logger3 logger;
    public final NavRootActivity activity;
    public final ContactsIdMapper featureFlags;
    public final LoggingHelper2 dispatcher;
    public final ConsentFlowState navHelper;

    /**
     * Lazily provides the NavRootActivityViewModel.
     */
    public final Lazy viewModelProvider;

    public NavRootActivityPeer(final NavRootActivity activity,
            final ConsentFlowState navHelper, final ContactsIdMapper featureFlags,
            final LoggingHelper2 dispatcher) {
        featureFlags.getClass();
        dispatcher.getClass();
        this.activity = activity;
        this.navHelper = navHelper;
        this.featureFlags = featureFlags;
        this.dispatcher = dispatcher;

        final ValueProvider vp1 = new ValueProvider(activity, 13);
        final KClass[] arr = CoroutineTypes.typeTokens;
        final ClassReference cd = new ClassReference(NavRootActivityViewModel.class);
        final ValueProvider vp2 = new ValueProvider(activity, 14);
        final ValueProvider vp3 = new ValueProvider(activity, 15);
        // ViewModelLazy takes the class and then the store, factory and extras producers, so the
        // providers built with 14, 13 and 15 fill those roles in that order.
        this.viewModelProvider = new ViewModelLazy(cd, vp2, vp1, vp3);
    }

    static {
        logger = Logger3.forName("com/google/android/apps/restore/qs/navroot/NavRootActivityPeer");
    }
}
