/*
 * Gathers the collaborators the work-profile setup screen uses and finishes its activity in one of
 * two ways. finishActivity logs both arguments and then asks profileHelper.isAojEnabled. If that
 * is set, a lazily made result contract prepares result and delivers it to fragment.G(), and
 * resultCode is ignored. Otherwise a FinishActivityWithResultEvent carrying resultCode is sent
 * from the fragment, and result goes unused.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;

public final class WorkProfileSetupFragmentPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/workprofilesetup/WorkProfileSetupFragmentPeer");
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/workprofilesetup/WorkProfileSetupFragmentPeer");
    public final Context context;
    public final Fragment fragment;
    public final NavEntryState hostCallbacks;
    public final LottieHelper resultHelper;
    public final FeatureGate profileHelper;
    public final OsMigrationConfig launcher;
    public final HintListHelper navigator;
    public final AnimatedIconHelper analytics;
    private final Lazy resultContractLazy;
    /**
     * The gate WorkProfileSetupFragment (a later version) asks before it gives the layout its
     * visual-element spec: this version's one gate, profileHelper, whose own flag nothing else reads.
     */
    public final FeatureGate deviceCheck;

    public WorkProfileSetupFragmentPeer(Context context, Fragment fragment, NavEntryState hostCallbacks, LottieHelper resultHelper, FeatureGate profileHelper, OsMigrationConfig launcher, HintListHelper navigator, AnimatedIconHelper analytics) {
        // Fragment and host callbacks are null-checked here, so a missing one fails at
        // construction rather than on first use; the other arguments are stored unchecked.
        fragment.getClass();
        hostCallbacks.getClass();
        this.context = context;
        this.fragment = fragment;
        this.hostCallbacks = hostCallbacks;
        this.resultHelper = resultHelper;
        this.profileHelper = profileHelper;
        this.launcher = launcher;
        this.navigator = navigator;
        this.analytics = analytics;
        this.deviceCheck = profileHelper;
        ResultContractFactory providerFactory1 = new ResultContractFactory(15);
        // ResultContractFactory(15) runs only on the first call that takes the isAojEnabled
        // branch, and that contract is reused by later calls.
        this.resultContractLazy = LazyKt.lazy(providerFactory1);
    }

    public final void finishActivity(int resultCode, SetupResult result) {
        LevelLogger logger = LOGGER;
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/qs/workprofilesetup/WorkProfileSetupFragmentPeer", "finishActivity", 146, "WorkProfileSetupFragmentPeer.kt")).D("finishActivity(%s, %s)", resultCode, result);
        // The gate is read on every call, so a flag change between calls switches which path is
        // used.
        if (this.profileHelper.isAojEnabled()) {
            ((LogBuilder) logger.c().l("com/google/android/apps/restore/qs/workprofilesetup/WorkProfileSetupFragmentPeer", "finishActivity", 148, "WorkProfileSetupFragmentPeer.kt")).v("Using AOJ contracts to handle API calls");
            ((ContractBase) this.resultContractLazy.getValue()).prepareResult(result).deliverTo(this.fragment.G());
        } else {
            FlowFactories.sendEvent(this.fragment, new FinishActivityWithResultEvent(resultCode));
        }
    }
}
