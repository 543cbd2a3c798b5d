/*
 * Holds the collaborators of the Android data-copied screen and sets up two things at
 * construction. One is a DataSummaryAndroidViewModel delegate built from providers around the
 * fragment. The other is restoreAnytimeLauncher, registered through fragment.M with a
 * ResultCallback on this peer. DispatchingSupplier index 0 later reads that launcher and
 * getContext() when restore anytime is clicked.
 */
package unnamed;

import android.content.Context;

public final class AndroidDataCopiedPeer {
    public static final LoggerFactory logger = LoggerFactory.forClass(
            "com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryAndroidDataCopiedFragmentPeer");
    /**
     * subPeer and adapter are not final and are not set in the constructor, so they are null until
     * something assigns them.
     */
    public DataCopiedSubPeer subPeer;
    public AndroidDataCopiedAdapter adapter;
    public final ac fragment;
    public final DataComponent component;
    public final ActionContext dataSource;
    public final UiEventLogger uiEventLogger;
    public final AppListRepository loggingHelper;
    public final ClickHandler clickHandler;
    public final skc viewModelDelegate;
    public final mb restoreAnytimeLauncher;

    public AndroidDataCopiedPeer(ac fragment, DataComponent component, ActionContext dataSource, UiEventLogger uiEventLogger, AppListRepository loggingHelper, ClickHandler clickHandler) {
        // These getClass() calls reject a null fragment, uiEventLogger or loggingHelper; the other
        // arguments are stored without a check.
        fragment.getClass();
        uiEventLogger.getClass();
        loggingHelper.getClass();
        this.fragment = fragment;
        this.component = component;
        this.dataSource = dataSource;
        this.uiEventLogger = uiEventLogger;
        this.loggingHelper = loggingHelper;
        this.clickHandler = clickHandler;
        ValueProvider fragmentProvider = new ValueProvider(fragment, 4);
        // The store, extras and factory providers below all wrap this same storeLazy object.
        skc storeLazy = ResultUtils.lazyWithMode(3, new ValueProvider(fragmentProvider, 5));
        KTypeArg[] typeArgs = ReflectionHelper.typeArgs;
        sph viewModelClass = new sph(DataSummaryAndroidViewModel.class);
        ValueProvider storeProvider = new ValueProvider(storeLazy, 6);
        ValueProvider extrasProvider = new ValueProvider(storeLazy, 7);
        ExtrasProducer factoryProducer = new ExtrasProducer(fragment, storeLazy, 9);
        this.viewModelDelegate = new anr(viewModelClass, storeProvider, factoryProducer, extrasProvider);
        this.restoreAnytimeLauncher = fragment.M(new ml(), new ResultCallback(this, 0));
    }

    public final Context getContext() {
        return this.fragment.A();
    }
}
