/*
 * Drives a landing screen that shows actionable items and an education footer inside a fragment.
 * The constructor wires two ViewModelLazy holders from DelegatingSupplier2 producers and registers
 * an activity-result launcher; both adapters must be assigned before updateCompanionState or
 * updateHeroCardUI runs. updateCompanionState feeds items to the list adapter and stores whether
 * all are done for applyLayoutTitle. Once every visible LandingViewModel item is checked, it
 * expires the entry point, completes progress and records a session message. Other methods open
 * WhatsApp or its Play Store listing, or install back handling.
 */
package unnamed;
import com.google.android.material.snackbar.Snackbar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LandingPeer {
    public static final Logger3 logger = Logger3.create(
            "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer");

    /**
     * Names both package and class, so an intent built on it resolves to exactly that activity.
     */
    public static final ComponentName whatsAppImportTrampoline = new ComponentName(
            "com.google.android.apps.restore",
            "com.google.android.apps.restore.whatsappimport.entrypoint.WhatsappImportTrampoline");

    /**
     * Built once in the static block; setPackage limits delivery to the setup wizard package even
     * if other apps declare the same action.
     */
    public static final Intent companionExpiredIntent;

    /**
     * Holds the LandingViewModel; read only through getLandingViewModel().
     */
    private final Lazy viewModelProvider;

    private final Lazy peerProvider;

    public final EventLogger fragment;

    public final NavEntryState eventBus;

    public final LoggingHelper2 lifecycleEvents;

    public final ContactsIdMapper helper;

    public final StreamMixin launcher;

    public final LoggingHelper logHelper;

    public final ImageLoader navigator;

    public final boolean isSetupWizard;

    public final LandingSurveyManager peerCallback;

    public final SimSetupHelper analytics;

    public final EventLogger3 metrics;

    public final NetworkStatusManager stateHolder;

    public final PermissionChecker permissionChecker;

    public final ActivityLauncher activityLauncher;

    /**
     * Read by applyLayoutTitle: null or empty selects the generic title string, anything else is
     * formatted into another string resource.
     */
    public String educationTitle;

    public List actionableItems;

    public LandingEducationFooterAdapter landingEducationFooterAdapter;

    /**
     * Must be set before updateCompanionState runs; when null, that method calls
     * StringUtils.throwUninitializedProperty with this field's name.
     */
    public ActionableListsAdapter actionableListsAdapter;

    public Snackbar companionState;

    public final ScrollToBottomCallback lifecycleObserver;

    public final ActivityResultLauncher whatsAppLauncher;

    /**
     * Written only by updateCompanionState and read by applyLayoutTitle, so the title follows the
     * list most recently passed in; false until the first such call.
     */
    private boolean allCompleted;

    public boolean hasLaunched;

    public LandingPeer(EventLogger fragment, NavEntryState eventBus,
            LoggingHelper2 lifecycleEvents, ContactsIdMapper helper, StreamMixin launcher,
            LoggingHelper logHelper, ImageLoader navigator, boolean isSetupWizard,
            LandingSurveyManager peerCallback, SimSetupHelper analytics,
            EventLogger3 metrics, NetworkStatusManager stateHolder,
            PermissionChecker permissionChecker, ActivityLauncher activityLauncher) {
        // Each getClass() call throws NullPointerException for a null argument; only these nine
        // are checked, while launcher, logHelper, analytics and metrics are stored as given.
        fragment.getClass();
        eventBus.getClass();
        lifecycleEvents.getClass();
        helper.getClass();
        navigator.getClass();
        peerCallback.getClass();
        stateHolder.getClass();
        permissionChecker.getClass();
        activityLauncher.getClass();
        this.fragment = fragment;
        this.eventBus = eventBus;
        this.lifecycleEvents = lifecycleEvents;
        this.helper = helper;
        this.launcher = launcher;
        this.logHelper = logHelper;
        this.navigator = navigator;
        this.isSetupWizard = isSetupWizard;
        this.peerCallback = peerCallback;
        this.analytics = analytics;
        this.metrics = metrics;
        this.stateHolder = stateHolder;
        this.permissionChecker = permissionChecker;
        this.activityLauncher = activityLauncher;
        // The outer case-3 supplier returns the target of the inner case-2 supplier, so this Lazy
        // yields the fragment; NONE means no synchronization, so it must be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new DelegatingSupplier2(new DelegatingSupplier2(fragment, 2), 3));
        KClass[] coroutineTypes = CoroutineTypes.TYPES;
        ClassReference classDescriber = new ClassReference(LandingViewModel.class);
        // Despite its name this is the store producer, since ViewModelLazy takes class, store,
        // factory and extras producers in that order; case 4 supplies the owner's ViewModelStore
        // and case 5 its default extras or empty extras.
        DelegatingSupplier2 initializer = new DelegatingSupplier2(owner, 4);
        DelegatingSupplier2 extrasProducer = new DelegatingSupplier2(owner, 5);
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(fragment, owner, 13);
        this.viewModelProvider = new ViewModelLazy(classDescriber, initializer, factoryProducer,
                extrasProducer);
        // IntentSignal gets its factory and creation extras from the host activity (cases 0 and
        // 1), and its store from ViewModelStateSupplier.
        this.peerProvider = new ViewModelLazy(new ClassReference(IntentSignal.class),
                new ViewModelStateSupplier(fragment, 20), new DelegatingSupplier2(fragment, 0),
                new DelegatingSupplier2(fragment, 1));
        this.lifecycleObserver = new ScrollToBottomCallback(this);
        // Results from this launcher are handed to a case-6 CallbackDispatcher that holds this
        // peer.
        this.whatsAppLauncher = fragment.registerForActivityResult(new StartActivityForResultContract(),
                new CallbackDispatcher(this, 6));
    }

    private final void openPlayStoreListing(Context context) {
        Uri uri;
        try {
            String valueOf = String.valueOf("com.whatsapp");
            uri = Uri.parse(valueOf.length() != 0 ? "market://details?id=".concat(valueOf) :
                    new String("market://details?id="));
            uri.getClass();
            // The first attempt uses the caller's context; the web fallback goes through
            // startActivityInternal, which uses the fragment's context and only logs a failure.
            CallableWrapper.startActivity(context, new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
            uri = Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp");
            uri.getClass();
            startActivityInternal(new Intent("android.intent.action.VIEW", uri));
        }
    }

    public final IntentSignal getPeerModel() {
        // ViewModelLazy fetches the instance on the first getValue and returns the cached one
        // after that.
        return (IntentSignal) ((ViewModelLazy) this.peerProvider).getValue();
    }

    public final LandingViewModel getLandingViewModel() {
        return (LandingViewModel) ((ViewModelLazy) this.viewModelProvider).getValue();
    }

    public final void updateCompanionState(List items) {
        // With no view yet, or no layout of that id, the method returns without touching the
        // title, the footer or the view model.
        View view = this.fragment.view;
        if (view != null) {
            GlifRecyclerLayout layout = (GlifRecyclerLayout) view.findViewById(2131428063);
            if (layout != null) {
                ActionableListsAdapter actionableListsAdapter = this.actionableListsAdapter;
                if (actionableListsAdapter == null) {
                    StringUtils.throwUninitializedProperty("actionableListsAdapter");
                    actionableListsAdapter = null;
                }
                actionableListsAdapter.setItems(items);
                // True only when the list is non-empty and every item is completed.
                boolean allItemsCompleted = false;
                if (!items.isEmpty()) {
                    allItemsCompleted = true;
                    for (Object item : items) {
                        if (!((LandingItem) item).isChecked()) {
                            allItemsCompleted = false;
                            break;
                        }
                    }
                }
                // Stored before applyLayoutTitle because that method reads this field, not the
                // local.
                this.allCompleted = allItemsCompleted;
                applyLayoutTitle(layout);
                LandingEducationFooterAdapter landingEducationFooterAdapter = this.landingEducationFooterAdapter;
                if (landingEducationFooterAdapter == null) {
                    StringUtils.throwUninitializedProperty("landingEducationFooterAdapter");
                    landingEducationFooterAdapter = null;
                }
                boolean allCompleted = this.allCompleted;
                // The footer is refreshed only when the flag changes and it holds at least one
                // item, and then only position 0; for example, going from false to true with an
                // empty footer just updates the flag.
                if (landingEducationFooterAdapter.secondaryFirst != allCompleted) {
                    landingEducationFooterAdapter.secondaryFirst = allCompleted;
                    if (!landingEducationFooterAdapter.adapter.readOnlyList.isEmpty()) {
                        landingEducationFooterAdapter.notifyItemChanged(0);
                    }
                }
                LandingViewModel landingViewModel = getLandingViewModel();
                // The log loop and the checks below read the view model's own items, not the items
                // argument, so the two flags can disagree: an empty argument gives allCompleted
                // false, while an empty view-model list gives allVisibleCompleted true.
                Iterable collection = (Iterable) landingViewModel.getLandingItems().getValue();
                for (Object obj : collection) {
                    ((LogBuilder) ((LogBuilder) LandingViewModel.logger.atInfo()).withInjectedLogSite(
                            "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                            "updateCompanionState", 337, "LandingViewModel.kt")).log(
                            "_allOfActionableItems: %s, isVisible: %b, isCompleted: %b",
                            ((LandingItem) obj).getItemType(), ((LandingItem) obj).isVisible(),
                            ((LandingItem) obj).isChecked());
                }
                Iterable iterable = (Iterable) landingViewModel.getLandingItems().getValue();
                Collection items1 = new ArrayList();
                for (Object obj : iterable) {
                    if (((LandingItem) obj).isVisible()) {
                        items1.add(obj);
                    }
                }
                // Also true when no item is visible.
                boolean allVisibleCompleted = true;
                for (Object visibleItem : items1) {
                    if (!((LandingItem) visibleItem).isChecked()) {
                        allVisibleCompleted = false;
                        break;
                    }
                }
                List actionableItems = (List) landingViewModel.getLandingItems().getValue();
                // itemStates is rebuilt from the full landing list, hidden items included, on
                // every call that gets this far.
                landingViewModel.itemStates.setValue(landingViewModel.buildCardMetadata(actionableItems, null, false));
                // This block runs each time the condition holds, but the setting and progress
                // writes happen only from AVAILABLE and IN_PROGRESS, so repeated calls leave those
                // values as they are.
                if (allVisibleCompleted) {
                    BuildersKt.launch(landingViewModel.getBackgroundScope(), landingViewModel.getCoroutineContextsHolder(),
                            CoroutineStart.DEFAULT, new CoroutineBlock(landingViewModel, (Continuation) null, 8,
                                    (char[][]) null));
                    ConsentFlowState consentFlowState = landingViewModel.getConsentFlowState();
                    if (consentFlowState.getEntryPointStatus() == EntryPointStatus.AVAILABLE) {
                        int expiredValue = EntryPointStatus.EXPIRED.value;
                        // Stores the EXPIRED enum's value in the secure setting
                        // setup_companion_entry_point_status through the context's
                        // ContentResolver.
                        Settings.Secure.putInt(((Context) consentFlowState.context).getContentResolver(),
                                "setup_companion_entry_point_status", expiredValue);
                        ((LogBuilder) ((LogBuilder) LandingViewModel.logger.atInfo()).withInjectedLogSite(
                                "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                "updateCompanionState", 373, "LandingViewModel.kt")).log(
                                "Update CompanionEntryPointState to EXPIRED");
                    }
                    if (consentFlowState.getCompanionProgress() == CompanionProgress.IN_PROGRESS) {
                        consentFlowState.setCompanionProgress(CompanionProgress.COMPLETED);
                        ((LogBuilder) ((LogBuilder) LandingViewModel.logger.atInfo()).withInjectedLogSite(
                                "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                "updateCompanionState", 379, "LandingViewModel.kt")).log(
                                "Update CompanionState to COMPLETED");
                    }
                    MigrationLogBuilder migrationLogBuilder = landingViewModel.migrationBuilder;
                    BackupTimingMessage backupTimingMessage = BackupTimingMessage.DEFAULT_INSTANCE;
                    MessageBuilder createBuilder = backupTimingMessage.createBuilder();
                    // Status and progress are read again after the writes above. Both numbers are
                    // stored minus one, so an entryPointStatusNumber of 3 becomes state 2. Bit 2
                    // of count is set with state and bit 1 with retryCount, so count ends with
                    // both low bits set (3 if it started at 0).
                    int bF = CollectionUtils.entryPointStatusNumber(consentFlowState.getEntryPointStatus());
                    createBuilder.copyOnWrite();
                    BackupTimingMessage backupTimingMessage2 = (BackupTimingMessage) createBuilder.instance;
                    backupTimingMessage2.state = bF - 1;
                    backupTimingMessage2.count |= 2;
                    int bG = CollectionUtils.companionProgressNumber(consentFlowState.getCompanionProgress());
                    createBuilder.copyOnWrite();
                    BackupTimingMessage backupTimingMessage3 = (BackupTimingMessage) createBuilder.instance;
                    backupTimingMessage3.retryCount = bG - 1;
                    backupTimingMessage3.count |= 1;
                    ProtoMessage2 build = (ProtoMessage2) createBuilder.build();
                    build.getClass();
                    migrationLogBuilder.setSessionInfo((BackupTimingMessage) build);
                }
            }
        }
    }

    public final void openWhatsAppOrPlayStore(Context context) {
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // entry, which sends control to the Play Store branch.
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(
                "com.whatsapp");
        if (launchIntentForPackage != null) {
            try {
                ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
                        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                        "openWhatsAppOrPlayStore", 530, "LandingV2FragmentPeer.kt")).log(
                        "launching intent for whatsapp");
                // Stage 4 is logged before the start attempt, so a launch that then throws
                // ActivityNotFoundException records stage 4 and then stage 3.
                this.metrics.logStage(4);
                CallableWrapper.startActivity(context, launchIntentForPackage);
            } catch (ActivityNotFoundException e) {
                ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite(
                        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                        "openWhatsAppOrPlayStore", 536, "LandingV2FragmentPeer.kt")).log(
                        "failed to launch intent for whatsapp, opening play store listing");
                this.metrics.logStage(3);
                openPlayStoreListing(context);
            }
        } else {
            ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite(
                    "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                    "openWhatsAppOrPlayStore", 543, "LandingV2FragmentPeer.kt")).log(
                    "Whatsapp not installed, opening play store listing");
            this.metrics.logStage(3);
            openPlayStoreListing(context);
        }
    }

    public final void startActivityInternal(Intent intent) {
        try {
            // Catches every Exception, not only ActivityNotFoundException, so a failed start never
            // reaches the caller and is only logged with the intent.
            CallableWrapper.startActivity(this.fragment.requireContext(), intent);
        } catch (Exception e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e)).withInjectedLogSite(
                    "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                    "startActivityInternal", 748, "LandingV2FragmentPeer.kt")).log(
                    "Failed to start activity with intent: %s", intent);
        }
    }

    /**
     * Back on the landing (BackPressCallback2) returns to the Tips app for the Smartspace and notification trigger
     * sources and otherwise leaves the companion.
     */
    // guess: no file holds this step (its callback's log site names it): the landing's callback goes to its activity's
    // back dispatcher for as long as the landing fragment is started
    public final void setupBackNavigation() {
        // Registering with the fragment as LifecycleOwner lets the dispatcher remove the callback
        // by itself when that lifecycle is destroyed.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback((androidx.lifecycle.LifecycleOwner) fragment,
                new BackPressCallback2(this));
    }

    public final void applyLayoutTitle(GlifLayout layout) {
        String title;
        // The completed title takes priority, and educationTitle matters only while the last list
        // was empty or had an unchecked item.
        if (this.allCompleted) {
            title = this.fragment.getString(2132018214);
        } else {
            CharSequence charSequence = this.educationTitle;
            if (charSequence == null || charSequence.length() == 0) {
                title = this.fragment.getString(2132018217);
            } else {
                EventLogger eventLogger = this.fragment;
                // The education title is the format argument of this string resource.
                title = eventLogger.getString(2132018220, (Object) charSequence);
            }
        }
        layout.F(title);
    }

    public final void updateHeroCardUI(List suggestedActions) {
        // An empty list returns early and leaves the footer's current items unchanged.
        if (suggestedActions.isEmpty()) {
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
                    "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                    "updateHeroCardUI", 411, "LandingV2FragmentPeer.kt")).log(
                    "No tip cards to display");
            return;
        }
        Intent intent = (Intent) getPeerModel().intents.getValue();
        // A non-null intent from IntentSignal that EducationContentHelper accepts as a trigger
        // source suppresses the card; without an intent the checks continue.
        if (intent != null && EducationContentHelper.isAllowedTriggerSource(this.fragment.requireContext(),
                intent)) {
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
                    "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                    "updateHeroCardUI", 420, "LandingV2FragmentPeer.kt")).log(
                    "Hiding hero card because of trigger source");
            return;
        }
        // Only the first suggested action is used; the rest of the list is ignored.
        SuggestedActionsProto suggestedActionsProto = (SuggestedActionsProto) CollectionUtils2.first(
                suggestedActions);
        VisitedItemProto visitedItemProto = suggestedActionsProto.actions;
        if (visitedItemProto == null) {
            // A missing actions message falls back to the shared default instance, so name_ is
            // read from it instead of failing on null.
            visitedItemProto = VisitedItemProto.instance;
        }
        String intentUri = visitedItemProto.name_;
        // Throws NullPointerException if name_ is null.
        intentUri.getClass();
        // Only a URI for which parseAndSanitizeIntentUri returns non-null reaches the footer;
        // otherwise the warning below is logged and the footer keeps its old items.
        if (EducationContentHelper.parseAndSanitizeIntentUri(intentUri) != null) {
            LandingEducationFooterAdapter landingEducationFooterAdapter = this.landingEducationFooterAdapter;
            if (landingEducationFooterAdapter == null) {
                StringUtils.throwUninitializedProperty("landingEducationFooterAdapter");
                landingEducationFooterAdapter = null;
            }
            // The footer then holds exactly this one action.
            landingEducationFooterAdapter.setItems(CollectionUtils2.listOf(suggestedActionsProto));
            return;
        }
        ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite(
                "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                "updateHeroCardUI", 426, "LandingV2FragmentPeer.kt")).log(
                "Invalid intent URI in the education card, hiding education container");
    }

    static {
        Intent setPackage = new Intent(
                "com.google.android.setupwizard.companion.SETUP_COMPANION_ENTRY_POINT_EXPIRED").setPackage(
                "com.google.android.setupwizard");
        setPackage.getClass();
        companionExpiredIntent = setPackage;
    }
}
