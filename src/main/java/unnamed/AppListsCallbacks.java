/*
 * Packs the callbacks for cases 0 to 20, plus a default, into one Function1. The caseId fixed at
 * construction picks the branch, target is the object that branch acts on, and o is the value
 * passed to invoke. The branches push page state into list adapters for the app summary,
 * data-copied and landing screens, route a card click by source OS, request a survey, tear down a
 * nearby connection, build import pace and timing state, filter files for a media scan, collect
 * throwables, send a PendingIntent and parse metadata. An instance never changes caseId or target
 * after construction, so the state a branch touches lives in target, in o or, for case 8, in the
 * shared SurveyClient.instance. Each caseId must be paired with a target of the type its branch
 * casts to, or invoke throws ClassCastException.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.osmigration.data.credentials.importer.PasskeyRecoveryProxyActivity;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;
import com.google.android.material.card.MaterialCardView;

import j$.io.FileRetargetClass;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.time.Duration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppListsCallbacks implements Function1 {
    /**
     * Branch selector; any value outside 0 to 20, including a negative one, takes the default
     * metadata-parsing branch.
     */
    private final int caseId;
    /**
     * The type this must have depends on caseId: for example AppSummaryViewModel for 0, a
     * Collection of strings for 10, a Set of Throwable for 19 and a PendingIntent owner activity
     * for 20.
     */
    public final Object target;

    public AppListsCallbacks(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Runs the branch for caseId on o. Cases 10, 17, 18 and 19 return a Boolean, cases 13 to 16
     * return a new state object, the default returns the parsed metadata (null if parsing fails),
     * and the rest return tdf.a (case 20 after sending the password manager's PendingIntent).
     */
    @Override
    public final Object invoke(Object o) {
        int id = caseId;
        // These adapter locals start null and are given the adapter only in the non-null branch of
        // their case.
        LandingEducationFooterAdapter footerAdapter = null;
        IosDataCopiedContentAdapter contentAdapter1 = null;
        AppListAdapter adapter = null;
        Object result = null;
        // flag starts true and is cleared only by cases 5, 10, 17 and 18; cases 10, 17 and 18
        // return it as their Boolean result.
        boolean flag = true;
        // The getClass() calls on o in many branches act as null checks: a null o throws
        // NullPointerException before the branch does any work.
        switch (id) {
            // Case 0 refreshes the app summary screen: the row items go to the list adapter, then
            // the two problem lists are logged through appsSectionAdapter.
            case 0: {
                AppSummaryPageState pageState = (AppSummaryPageState) o;
                pageState.getClass();
                AppSummaryViewModel viewModel = (AppSummaryViewModel) target;
                AppListAdapter appListsAdapter = viewModel.appListsAdapter;
                // appListsAdapter is a mutable field that the AppSummaryViewModel constructor
                // leaves null, so it must be assigned before this callback first fires.
                if (appListsAdapter == null) {
                    StringUtils2.throwUninitialized("appListsAdapter");
                }
                else {
                    adapter = appListsAdapter;
                    result = adapter;
                }
                adapter.setItems(pageState.appSummaryRowItems);
                MetricsEventWriter writer = viewModel.appsSectionAdapter;
                List appsNotAutoCopied = pageState.appsNotAutoCopied;
                // The count is the full list size, while cappedSize(…, 10) only sets the
                // ArrayList's initial capacity, so every app still gets a label; for example, 25
                // apps give count 25 and 25 labels.
                long count = appsNotAutoCopied.size();
                int cappedSize = CollectionUtils2.cappedSize(appsNotAutoCopied, 10);
                ArrayList list = new ArrayList(cappedSize);
                for (RestoreStatusMessage item : (List<RestoreStatusMessage>) appsNotAutoCopied) {
                    CharSequence label = item.displayName;
                    // An empty label falls back to item.packageName. A null label would throw on
                    // length().
                    if (label.length() == 0) {
                        label = item.packageName;
                    }
                    list.add(label);
                }
                // Batch kind 2 carries the apps that were not auto-copied, and kind 3 below
                // carries those needing an alternative; both use the same
                // displayName-or-packageName label rule.
                writer.logBatch(2, count, list);
                List appsNeedAlternative = pageState.appsNeedAlternative;
                long count1 = appsNeedAlternative.size();
                int cappedSize1 = CollectionUtils2.cappedSize(appsNeedAlternative, 10);
                ArrayList list1 = new ArrayList(cappedSize1);
                for (RestoreStatusMessage item : (List<RestoreStatusMessage>) appsNeedAlternative) {
                    CharSequence label = item.displayName;
                    if (label.length() == 0) {
                        label = item.packageName;
                    }
                    list1.add(label);
                }
                writer.logBatch(3, count1, list1);
                // The adapter stored in result above is overwritten here, so case 0 returns Unit
                // like the other UI branches.
                result = Unit.INSTANCE;
                break;
            }
            // Case 1 only checks that the map is non-null; its contents are not read, and
            // MapStateObserver.refresh does the work on target.
            case 1: {
                ((Map) o).getClass();
                MapStateObserver.refresh((MapStateObserver) target);
                return Unit.INSTANCE;
            }
            // Case 2 fills the iOS data-copied screen: the footer shows a single entry with the
            // source model, and the content adapter receives the transferred items.
            case 2: {
                DataCopiedUiState2 uiState = (DataCopiedUiState2) o;
                uiState.getClass();
                IosDataCopiedFragmentPeer peer = (IosDataCopiedFragmentPeer) target;
                ItemListAdapter footer = peer.footerAdapter;
                if (footer == null) {
                    StringUtils2.throwUninitialized("footerAdapter");
                    footer = null;
                }
                String sourceModel = uiState.sourceModel;
                // A null sourceModel becomes an empty string, so the footer list always holds
                // exactly one element.
                footer.setItems(CollectionUtils2.singletonList(sourceModel == null ? "" : sourceModel));
                IosDataCopiedContentAdapter contentAdapter = peer.contentAdapter;
                if (contentAdapter == null) {
                    StringUtils2.throwUninitialized("contentAdapter");
                }
                else {
                    contentAdapter1 = contentAdapter;
                    result = contentAdapter1;
                }
                contentAdapter1.setItems(uiState.successfullyTransferredItems);
                return Unit.INSTANCE;
            }
            // Case 3 handles a click on the card passed as o and picks the destination from the
            // ordinal of the last transferred source OS.
            case 3: {
                ((MaterialCardView) o).getClass();
                UnselectedDataTransferPeer peer = (UnselectedDataTransferPeer) target;
                OsType osType = peer.getFragment().mainState.getValue().lastTransferredSourceOs;
                // Ordinals 1 and 2 each navigate to their own destination; any other ordinal,
                // including 0, only logs a severe message and leaves the screen unchanged.
                int ordinal = osType.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ((LogBuilder) UnselectedDataTransferPeer.LOGGER.severe()
                                .at("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryUnselectedDataTransferFragmentPeer", "onWhatWasCopiedClicked$<anonymous>", 229, "DataSummaryUnselectedDataTransferFragmentPeer.kt"))
                                .logf("Unsupported OS type: %s", osType);
                    }
                    else {
                        ConsentFlowState.getNavigator(peer.host).navigateTo(2131428079);
                    }
                }
                else {
                    ConsentFlowState.getNavigator(peer.host).navigateTo(2131428078);
                }
                return Unit.INSTANCE;
            }
            // Case 4 reacts to the launching intent; a null intent is logged and otherwise
            // ignored.
            case 4: {
                Intent intent = (Intent) o;
                if (intent == null) {
                    ((LogBuilder) LandingPeer.logger.info()
                            .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 339, "LandingV2FragmentPeer.kt"))
                            .log("Intent is null, skipping update");
                    return Unit.INSTANCE;
                }
                LandingPeer peer = (LandingPeer) target;
                // For an allowed trigger source, the education footer adapter is given an empty
                // list; for any other source, the hero card is rebuilt from the view model's
                // current companion tips.
                if (EducationContentHelper.isAllowedTriggerSource(peer.fragment.requireContext(), intent)) {
                    ((LogBuilder) LandingPeer.logger.info()
                            .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 344, "LandingV2FragmentPeer.kt"))
                            .log("Hiding hero card because of trigger source from education");
                    LandingEducationFooterAdapter p = peer.landingEducationFooterAdapter;
                    if (p == null) {
                        StringUtils2.throwUninitialized("landingEducationFooterAdapter");
                    }
                    else {
                        footerAdapter = p;
                        result = footerAdapter;
                    }
                    footerAdapter.setItems(EmptyList.INSTANCE);
                }
                else {
                    ((LogBuilder) LandingPeer.logger.info()
                            .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 347, "LandingV2FragmentPeer.kt"))
                            .log("Showing hero card because of trigger source from non-education");
                    peer.updateHeroCardUI((List) peer.getLandingViewModel()._companionTips.getValue());
                }
                return Unit.INSTANCE;
            }
            // Case 5 decides whether to apply the landing items. flag stays true only when some
            // item has type ID_DATA_SUMMARY_ITEM and a non-empty action label, because the labeled
            // break skips the flag = false below.
            case 5: {
                List list = (List) o;
                list.getClass();
                checkLoop: {
                    if (!list.isEmpty()) {
                        // An empty list, or a list whose data summary item has a null or empty
                        // label, falls through to flag = false.
                        for (LandingItem landingItem : (List<LandingItem>) list) {
                            if (landingItem.getItemType() == SetupItemId.ID_DATA_SUMMARY_ITEM) {
                                CharSequence sequence = landingItem.getActionLabel();
                                if (sequence != null && sequence.length() != 0) {
                                    break checkLoop;
                                }
                            }
                        }
                    }
                    flag = false;
                }
                LandingPeer peer = (LandingPeer) target;
                // Items are applied only once the landing view state is loaded. A fragment that is
                // not resumed parks them in actionableItems instead of showing them, and when the
                // state is not loaded or flag is false the list is dropped.
                if (peer.getLandingViewModel().getLandingViewState().getValue().isLoaded && flag) {
                    if (!peer.fragment.isResumed()) {
                        ((LogBuilder) LandingPeer.logger.info()
                                .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 259, "LandingV2FragmentPeer.kt"))
                                .log("Delaying submitList due to fragment not resumed");
                        peer.actionableItems = list;
                    }
                    else {
                        peer.updateCompanionState(list);
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 6 logs how many hero card items arrived and always rebuilds the hero card from
            // them.
            case 6: {
                List list = (List) o;
                list.getClass();
                ((LogBuilder) LandingPeer.logger.info()
                        .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 268, "LandingV2FragmentPeer.kt"))
                        .logf("updateHeroCardUI: %s", list.size());
                ((LandingPeer) target).updateHeroCardUI(list);
                return Unit.INSTANCE;
            }
            // Case 7 unboxes o, so o must be a non-null Boolean; false does nothing.
            case 7:
                if ((Boolean) o) {
                    LandingPeer peer = (LandingPeer) target;
                    EventLogger fragment = peer.fragment;
                    // A resumed fragment that has not launched yet schedules a LandingDelayTask
                    // 1200 ms later through activityLauncher and listens for its result. Otherwise
                    // hasLaunched is set, which sends every later call to this else branch.
                    if (fragment.isResumed() && !peer.hasLaunched) {
                        DelayedFuture future = peer.activityLauncher.schedule(new LandingDelayTask(0), 1200L, TimeUnit.MILLISECONDS);
                        peer.permissionChecker.listen(ConsentFlowState.fromFuture(future), new ConsentFlowState((Object) null), peer.lifecycleObserver);
                    }
                    else {
                        peer.hasLaunched = true;
                    }
                    ((LogBuilder) LandingPeer.logger.info()
                            .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 304, "LandingV2FragmentPeer.kt"))
                            .log("notify entry point is expired");
                    Context context = fragment.getContext();
                    // The expiry broadcast is skipped when the fragment has no context, but
                    // entryPointExpired is reset to false either way.
                    if (context != null) {
                        context.sendBroadcast(LandingPeer.companionExpiredIntent);
                    }
                    peer.getLandingViewModel().entryPointExpired.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // Case 8 tries to present a survey for an incoming survey event; the VisitedNoItems
            // marker returns at once.
            case 8: {
                MigrationDataUtil event = (MigrationDataUtil) o;
                event.getClass();
                VisitedNoItems visitedNoItems = VisitedNoItems.instance;
                if (StringUtils2.areEqual(event, visitedNoItems)) {
                    return Unit.INSTANCE;
                }
                Object targetRef = target;
                LandingPeer peer = (LandingPeer) targetRef;
                EventLogger fragment = peer.fragment;
                // The request goes ahead only when the activity exists, the fragment is added and
                // both survey views are found in its view. If any of these is missing, nothing
                // happens and surveyEvent keeps its value.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    if (fragment.isAdded()) {
                        View view = fragment.view;
                        if (view != null) {
                            ViewGroup group = (ViewGroup) view.findViewById(2131428065);
                            if (group != null) {
                                View view1 = fragment.view;
                                if (view1 != null) {
                                    View view2 = view1.findViewById(2131428064);
                                    if (view2 != null) {
                                        LandingSurveyManager peerCallback = peer.peerCallback;
                                        // dispatcher wraps the same LandingPeer target with caseId
                                        // 8 and is handed to the survey callback.
                                        DispatchingSupplier dispatcher = new DispatchingSupplier(targetRef, 8);
                                        Long restoreSessionId = peer.getLandingViewModel().restoreSessionId;
                                        SurveyConfig config = peerCallback.surveyState;
                                        // A disabled survey, an empty trigger ID or an empty API
                                        // key each log and skip the request. A finishing or
                                        // detached activity is checked only after those.
                                        if (!config.isSurveyEnabled) {
                                            ((LogBuilder) LandingSurveyManager.logger.info()
                                                    .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl", "maybeRequestAndPresentSurvey", 52, "LandingSurveyManagerImpl.kt"))
                                                    .log("Survey is disabled via config");
                                        }
                                        else {
                                            String triggerId = config.triggerId;
                                            if (triggerId.length() != 0) {
                                                String apiKey = config.apiKey;
                                                if (apiKey.length() != 0) {
                                                    if (LandingSurveyManager.isActivityGone(activity, group)) {
                                                        ((LogBuilder) LandingSurveyManager.logger.severe()
                                                                .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl", "maybeRequestAndPresentSurvey", 62, "LandingSurveyManagerImpl.kt"))
                                                                .log("Activity is finishing/destroyed or view detached, skipping survey request");
                                                    }
                                                    else {
                                                        ((LogBuilder) LandingSurveyManager.logger.info()
                                                                .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl", "maybeRequestAndPresentSurvey", 66, "LandingSurveyManagerImpl.kt"))
                                                                .log("Requesting survey");
                                                        // surveyResult is created from surveyLoader on first
                                                        // use and cached in peerCallback, so later survey
                                                        // requests reuse it.
                                                        PhotosBackupMethods surveyResult = peerCallback.surveyResult;
                                                        if (surveyResult == null) {
                                                            Object created;
                                                            Object createdRef = created = peerCallback.surveyLoader.get();
                                                            surveyResult = (PhotosBackupMethods) created;
                                                            peerCallback.surveyResult = surveyResult;
                                                            createdRef.getClass();
                                                        }
                                                        if (TextUtils.isEmpty(triggerId)) {
                                                            throw new IllegalArgumentException("Trigger ID cannot be null or empty.");
                                                        }
                                                        SurveyRequestCallback callback = new SurveyRequestCallback(peerCallback, activity, group, view2, surveyResult, dispatcher, restoreSessionId, event);
                                                        ElementTypeKey key = new ElementTypeKey(activity, triggerId, callback, apiKey);
                                                        // The key's API key is written to the shared
                                                        // SurveyClient.instance, replacing whatever key an
                                                        // earlier request stored there.
                                                        Object keyValue = key.apiKey;
                                                        SurveyClient client = SurveyClient.instance;
                                                        client.apiKey = (String) keyValue;
                                                        TextUtils.isEmpty(client.apiKey);
                                                        SurveyNetworkCaller caller = client.createCaller(key, client.apiKey);
                                                        // The startup config request carries that API key
                                                        // and the code from CollectionUtils2.toCode(4). Both
                                                        // callers are built from the same key and API key,
                                                        // and pairing bundles the client, key and first
                                                        // caller.
                                                        MessageBuilder builder = StartupConfigRequest.defaultInstance.newBuilder();
                                                        String requestKey = client.apiKey;
                                                        builder.prepareWrite();
                                                        StartupConfigRequest message = (StartupConfigRequest) builder.message;
                                                        requestKey.getClass();
                                                        message.key = requestKey;
                                                        builder.prepareWrite();
                                                        ((StartupConfigRequest) builder.message).code = CollectionUtils2.toCode(4);
                                                        StartupConfigRequest configRequest = (StartupConfigRequest) builder.build();
                                                        SurveyNetworkCaller keyedCaller = client.createCaller(key, client.apiKey);
                                                        SurveyStartupCall pairing = new SurveyStartupCall(client, key, caller);
                                                        if (configRequest == null) {
                                                            Log.e("NetworkCallerGrpc", "Survey startup config request was null");
                                                        }
                                                        else {
                                                            long timeoutMs = NetworkDefaults.timeoutMs;
                                                            // The send runs on SurveyExecutors.background(), so
                                                            // invoke returns before any network work finishes.
                                                            SurveyExecutors.background().execute(new SurveyDispatchTask((Object) keyedCaller, (Object) configRequest, (Object) pairing, 14, (short[]) null));
                                                        }
                                                    }
                                                }
                                                else {
                                                    ((LogBuilder) LandingSurveyManager.logger.severe()
                                                            .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl", "maybeRequestAndPresentSurvey", 56, "LandingSurveyManagerImpl.kt"))
                                                            .log("Survey trigger ID or API key is empty");
                                                }
                                            }
                                            else {
                                                ((LogBuilder) LandingSurveyManager.logger.severe()
                                                        .at("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl", "maybeRequestAndPresentSurvey", 56, "LandingSurveyManagerImpl.kt"))
                                                        .log("Survey trigger ID or API key is empty");
                                            }
                                        }
                                        // Once the views were found, surveyEvent is set back to
                                        // VisitedNoItems whatever the survey outcome, so a later
                                        // delivery of that marker returns at the top of this case.
                                        peer.getLandingViewModel().surveyEvent.setValue(visitedNoItems);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 9 runs the side effect for a wallet turndown event as a coroutine in the view
            // model's background scope; CoroutineStart.DEFAULT schedules it at once, and invoke
            // does not wait for it.
            case 9: {
                WalletTurndownInfo event = (WalletTurndownInfo) o;
                LandingViewModel viewModel = (LandingViewModel) target;
                LandingSideEffectAction sideEffect = new LandingSideEffectAction(viewModel, event, null, 0);
                CoroutineContext coroutineContext = viewModel.getCoroutineContextsHolder();
                BuildersKt.launch(viewModel.getBackgroundScope(), coroutineContext, CoroutineStart.DEFAULT, sideEffect);
                return Unit.INSTANCE;
            }
            // Case 10 checks each string in the target collection against s with
            // StringUtils2.contains, passing false as the third argument. It returns true at the
            // first match and false when the iterator runs out or the collection is empty.
            case 10: {
                String s = (String) o;
                s.getClass();
                Object patterns = target;
                if (!((Collection) patterns).isEmpty()) {
                    Iterator iterator = ((Iterable) patterns).iterator();
                    do {
                        if (!iterator.hasNext()) {
                            boolean matched = false;
                            return matched;
                        }
                    }
                    while (!StringUtils2.contains(s, (String) iterator.next(), false));
                    return flag;
                }
                flag = false;
                return flag;
            }
            // Case 11 cancels an export connection: the session is stopped first, then the device
            // is disconnected with a failure code derived from a Cancellation that wraps the
            // target error code.
            case 11: {
                ExportNearbyHandlerImpl nearbyHandler = (ExportNearbyHandlerImpl) o;
                nearbyHandler.getClass();
                RestoreErrorCode errorCode = (RestoreErrorCode) target;
                Cancellation cancellation = new Cancellation(errorCode);
                NearbyConnectionClient session = nearbyHandler.session;
                if (session != null) {
                    session.stop();
                }
                NearbyConnectionClient session1 = nearbyHandler.session;
                DctDevice device;
                // Disconnecting needs both a session and a device. Without either one only a
                // severe log is written, though stop has already run if a session existed.
                if (session1 != null && (device = nearbyHandler.device) != null) {
                    session1.disconnect(device, MigrationDataUtil.toFailureCode(cancellation));
                }
                else {
                    ((LogBuilder) ExportNearbyHandlerImpl.logger.severe()
                            .at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "disconnect", 330, "ExportNearbyHandlerImpl.kt"))
                            .log("Tried to disconnect before a device was connected");
                }
                return Unit.INSTANCE;
            }
            // Case 12 has the handler send the next item of the target resource type with an empty
            // list.
            case 12: {
                ExportNearbyHandlerImpl nearbyHandler = (ExportNearbyHandlerImpl) o;
                Object resourceType = target;
                List emptyList = EmptyList.INSTANCE;
                nearbyHandler.sendNext((ResourceType) resourceType, emptyList);
                return Unit.INSTANCE;
            }
            case 13: {
                ((ResourceType) o).getClass();
                // Case 13 seeds the tracker from baseline and case 14 from the thresholds' minimum,
                // as the constructor seeds a type with no level. Both narrow sampleCount to int.
                ImportProgressManager progress = (ImportProgressManager) target;
                // The tracker receives initialPace, smoothing, windowSize and warmupFactor in that
                // order, whatever the local names say. The int cast keeps only the low 32 bits, so
                // a windowSize of 5,000,000,000 becomes 705,032,704.
                double smoothing = progress.warmupFactor;
                long sampleCount = progress.windowSize;
                double rate = progress.smoothing;
                double baseline = progress.initialPace;
                return new ImportPaceTracker(baseline, rate, (int) sampleCount, smoothing);
            }
            case 14: {
                ((ResourceType) o).getClass();
                ImportProgressManager progress = (ImportProgressManager) target;
                // The argument order matches case 13, with thresholds.minValue in the first
                // position.
                double latest = progress.thresholds.minValue;
                double smoothing = progress.warmupFactor;
                long sampleCount = progress.windowSize;
                double rate = progress.smoothing;
                return new ImportPaceTracker(latest, rate, (int) sampleCount, smoothing);
            }
            // Case 15 counts one more import data call and adds the time since the last processing
            // end to the cumulative wait.
            case 15: {
                ImportTimingState timing = (ImportTimingState) o;
                timing.getClass();
                Duration duration;
                // A positive lastDataProcessingEnd means an open segment, so target, used as the
                // current time, minus that end is added: 3 s accumulated, an end at 10 s and now
                // at 12 s give 5 s. A zero or negative end leaves the total unchanged.
                if (timing.lastDataProcessingEnd.compareTo(Duration.ZERO) > 0) {
                    Object now = target;
                    Duration accumulated = timing.cumulativeBytesWaitDuration;
                    Duration segmentStart = timing.lastDataProcessingEnd;
                    duration = accumulated.plus(((Duration) now).minus(segmentStart));
                }
                else {
                    duration = timing.cumulativeBytesWaitDuration;
                }
                duration.getClass();
                // Only the new wait total and numImportDataCalls + 1 are passed explicitly to
                // ImportTimingState.copy.
                return ImportTimingState.copy(timing, null, null, null, null, null, duration, null, timing.numImportDataCalls + 1, 191);
            }
            // Case 16 stamps the recorder clock's current Duration into a copy of the timing
            // state.
            case 16: {
                ImportTimingState timing = (ImportTimingState) o;
                timing.getClass();
                Duration duration = ((ImportTargetTimingRecorder) target).getClock().now();
                duration.getClass();
                return ImportTimingState.copy(timing, null, null, null, duration, null, null, null, 0, 495);
            }
            // Case 17 keeps a file only if it is itself a directory and scanner.filter does not
            // exclude it; case 18 applies the same rule to regular files.
            case 17: {
                File file = (File) o;
                // With NOFOLLOW_LINKS a symbolic link is neither a directory nor a regular file,
                // so both cases reject it, and they also reject a path that does not exist.
                // isExcluded is consulted only for paths that pass this type test.
                boolean isDir = Files.isDirectory(FileRetargetClass.toPath(file), LinkOption.NOFOLLOW_LINKS);
                AppMediaScanner scanner = (AppMediaScanner) target;
                if (!isDir || scanner.filter.isExcluded(file)) {
                    flag = false;
                }
                return flag;
            }
            case 18: {
                File file = (File) o;
                boolean isFile = Files.isRegularFile(FileRetargetClass.toPath(file), LinkOption.NOFOLLOW_LINKS);
                AppMediaScanner scanner = (AppMediaScanner) target;
                if (!isFile || scanner.filter.isExcluded(file)) {
                    flag = false;
                }
                return flag;
            }
            // Case 19 adds the throwable to the target set and returns Set.add's result, so false
            // means an equal throwable was already present.
            case 19: {
                Throwable e = (Throwable) o;
                e.getClass();
                return ((Set) target).add(e);
            }
            case 20: {
                // The password manager's launcher intent arrived: it is sent, and the proxy
                // activity finishes whether or not the send worked.
                PendingIntent pendingIntent = (PendingIntent) o;
                try {
                    PasskeyRecoveryProxyActivity.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant$<anonymous>", 192, "PasskeyRecoveryProxyActivity.kt").log("Native GPM intent successfully retrieved. Launching...");
                    // PendingIntent.send throws CanceledException for a cancelled intent; the
                    // catch below logs it as a warning instead of propagating it.
                    pendingIntent.send();
                } catch (Exception e) {
                    PasskeyRecoveryProxyActivity.LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant$<anonymous>", 197, "PasskeyRecoveryProxyActivity.kt").log("Failed to send GPM PendingIntent.");
                }
                ((PasskeyRecoveryProxyActivity) target).finish();
                return Unit.INSTANCE;
            }
            // Any caseId outside 0 to 20 lands here and parses entry.metadata with the exporter's
            // metadataSource.
            default: {
                SubMessage entry = (SubMessage) o;
                entry.getClass();
                Object exporter = target;
                // A parse failure of any Exception type is logged with the exporter's data type
                // name and the metadata size, and is not rethrown.
                try {
                    result = ((SystemAppFileExporter) exporter).metadataSource.parseFrom(entry.metadata);
                }
                catch (Exception e) {
                    ((LogBuilder) ((LogBuilder) SystemAppFileExporter.logger.severe()).withCause(e)
                            .at("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppFileExporter", "getParsedMetadataSequence$<anonymous>", 148, "SystemAppFileExporter.kt"))
                            .logf("[%s] Cannot parse metadata, size: %d", SystemAppItemTypesKt.toDataType(((SystemAppFileExporter) exporter).appIdentifier).name(), entry.metadata.size());
                }
                break;
            }
        }
        // Only case 0 and the default reach this line; every other branch returns inside the
        // switch.
        return result;
    }
}
