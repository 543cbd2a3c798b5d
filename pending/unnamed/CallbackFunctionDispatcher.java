/*
 * Runs one of twenty-one single-argument callbacks, chosen by the integer kind fixed at
 * construction, against a target object that the caller owns. apply casts both the argument and
 * the target to the types its kind expects, then does one UI update, one test or one value
 * transformation. It returns Unit.INSTANCE, a Boolean or a newly built value. If the kind and the
 * argument type do not match, the first cast throws ClassCastException. Kinds 0 to 19 have their
 * own branches, and every other value runs the default branch, which sends a PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.restore.osmigration.data.credentials.importer.PasskeyRecoveryProxyActivity;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;
import com.google.android.material.card.MaterialCardView;
import com.google.android.setupdesign.GlifRecyclerLayout;

import j$.io.FileRetargetClass;
import j$.nio.file.Files;
import j$.nio.file.LinkOption;
import j$.time.Duration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Runs one of several callbacks, chosen by {@code kind}, against the held target. */
public final class CallbackFunctionDispatcher implements ResultCallback {
    /**
     * The receiver, whose type depends on kind: an AppSummaryPeer for 0, a LandingPeer for 4 to 7,
     * a Collection of Strings for 9, a Duration for 14, a ScanPlan for 16 and 17, and a String for
     * 19.
     */
    public final Object target;
    /**
     * Picks the branch in apply. Negative values and values above 19 reach the default branch.
     */
    private final int kind;

    public CallbackFunctionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object source) {
        // Every case ends in a return, so one branch can never run on into the next.
        switch (this.kind) {
            case 0:
                AppSummaryPageState state = (AppSummaryPageState) source;
                // getClass() works only as a null check here: a null state throws before any
                // adapter is touched.
                state.getClass();
                AppSummaryPeer appSummaryPeer = (AppSummaryPeer) this.target;
                AppListsAdapter appListsAdapter1 = appSummaryPeer.appListsAdapter;
                // An adapter that has not been assigned yet is reported by its property name. The
                // null assignment after it only keeps the local variable definitely assigned.
                if (appListsAdapter1 == null) {
                    ConcurrencyKt.throwUninitializedPropertyAccess("appListsAdapter");
                    appListsAdapter1 = null;
                }
                appListsAdapter1.submitList(state.appSummaryRowItems);
                SummaryPresenter summaryPresenter = appSummaryPeer.presenter;
                List notAutoCopiedApps = state.appsNotAutoCopied;
                // The count is the list size taken before mapping, so it always equals the number
                // of names built below.
                long count = notAutoCopiedApps.size();
                ArrayList notAutoCopiedNames = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(notAutoCopiedApps, 10));
                for (Object item : notAutoCopiedApps) {
                    BackupSummary app = (BackupSummary) item;
                    CharSequence name = app.accountName;
                    // An empty accountName falls back to subtitle. For example, accountName ""
                    // with subtitle "Notes" adds "Notes", and a non-empty accountName is used as
                    // it is.
                    if (name.length() == 0) {
                        name = app.subtitle;
                    }
                    notAutoCopiedNames.add(name);
                }
                // Both groups go to the same presenter method. The leading 2 here and the 3 below
                // are what tell the two groups apart.
                summaryPresenter.setNames(2, count, notAutoCopiedNames);
                List needAlternativeApps = state.appsNeedAlternative;
                long count2 = needAlternativeApps.size();
                ArrayList needAlternativeNames = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(needAlternativeApps, 10));
                for (Object item : needAlternativeApps) {
                    BackupSummary app = (BackupSummary) item;
                    CharSequence name = app.accountName;
                    if (name.length() == 0) {
                        name = app.subtitle;
                    }
                    needAlternativeNames.add(name);
                }
                summaryPresenter.setNames(3, count2, needAlternativeNames);
                return Unit.INSTANCE;
            case 1:
                Map map = (Map) source;
                // Only the map's presence is checked. Its contents are never read, and the branch
                // just applies the layout again.
                map.getClass();
                LayoutPeer layoutPeer = (LayoutPeer) this.target;
                View view = layoutPeer.fragment.view;
                // When the fragment's view is not a GlifRecyclerLayout, including when there is no
                // view, applyLayout receives null.
                layoutPeer.applyLayout(view instanceof GlifRecyclerLayout ? (GlifRecyclerLayout) view : null);
                return Unit.INSTANCE;
            case 2:
                IosUiState iosUiState = (IosUiState) source;
                iosUiState.getClass();
                FooterPeer footerPeer = (FooterPeer) this.target;
                FooterAdapter footerAdapter1 = footerPeer.footerAdapter;
                if (footerAdapter1 == null) {
                    ConcurrencyKt.throwUninitializedPropertyAccess("footerAdapter");
                    footerAdapter1 = null;
                }
                String str = iosUiState.footerText;
                // A missing footer text becomes an empty string, so the footer adapter always gets
                // a list of exactly one element.
                if (str == null) {
                    str = "";
                }
                footerAdapter1.submitList(CollectionUtilsKt.singletonList(str));
                ContentAdapter contentAdapter1 = footerPeer.contentAdapter;
                if (contentAdapter1 == null) {
                    ConcurrencyKt.throwUninitializedPropertyAccess("contentAdapter");
                    contentAdapter1 = null;
                }
                contentAdapter1.submitList(iosUiState.items);
                return Unit.INSTANCE;
            case 3:
                MaterialCardView materialCardView = (MaterialCardView) source;
                materialCardView.getClass();
                UnselectedDataPeer unselectedDataPeer = (UnselectedDataPeer) this.target;
                // The OS type comes from the view model's current UI state when the card is
                // clicked. The card itself is only null-checked.
                OsType osType = ((PartialTransferUiState) unselectedDataPeer.getViewModel().uiState.getValue()).osType;
                // Ordinals 1 and 2 each show their own message resource. Any other OS type,
                // including ordinal 0, is only logged as severe and shows nothing.
                switch (osType.ordinal()) {
                    case 1:
                        MessageHelper.forFragment(unselectedDataPeer.fragment).showMessage(2131428064);
                        break;
                    case 2:
                        MessageHelper.forFragment(unselectedDataPeer.fragment).showMessage(2131428065);
                        break;
                    default:
                        ((LoggingApi) UnselectedDataPeer.LOGGER.atSevere().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryUnselectedDataTransferFragmentPeer", "onWhatWasCopiedClicked$<anonymous>", 229, "DataSummaryUnselectedDataTransferFragmentPeer.kt")).log("Unsupported OS type: %s", osType);
                        break;
                }
                return Unit.INSTANCE;
            case 4:
                List list = (List) source;
                list.getClass();
                // True when some data summary item carries non-empty text.
                boolean isSafeToUse = false;
                // Looks for the first item that has the data summary id and non-empty text. An
                // empty list, or a list with no such item, leaves the flag false, and the update
                // is dropped.
                if (!list.isEmpty()) {
                    for (Object element : list) {
                        LandingItem landingItem = (LandingItem) element;
                        if (landingItem.getId() == ItemIds.ID_DATA_SUMMARY_ITEM) {
                            CharSequence text = landingItem.getText();
                            if (text != null && text.length() != 0) {
                                isSafeToUse = true;
                                break;
                            }
                        }
                    }
                }
                // The landing state's isEnabled and the flag above must both be true, or the
                // incoming list is ignored entirely.
                if (((LandingUiState) ((LandingPeer) this.target).getViewModel().landingState.getValue()).isEnabled && isSafeToUse) {
                    // If the fragment is not resumed, the list is only stored in the peer's items
                    // field instead of being passed to updateItems.
                    if (!((LandingPeer) this.target).fragment.isResumed()) {
                        ((LoggingApi) LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 249, "LandingV2FragmentPeer.kt")).log("Delaying submitList due to fragment not resumed");
                        ((LandingPeer) this.target).items = list;
                    } else {
                        ((LandingPeer) this.target).updateItems(list);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                List list2 = (List) source;
                list2.getClass();
                ((LoggingApi) LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 258, "LandingV2FragmentPeer.kt")).log("updateHeroCardUI: %s", list2.size());
                ((LandingPeer) this.target).updateHeroCardUI(list2);
                return Unit.INSTANCE;
            case 6:
                // Only a true value does anything. False returns at once with no side effects.
                if (((Boolean) source).booleanValue()) {
                    LandingPeer landingPeer = (LandingPeer) this.target;
                    HostFragment hostFragment = landingPeer.fragment;
                    // If the fragment is not resumed or setup is already complete, the peer only
                    // marks setup complete. Otherwise it schedules an ExpiryTask 1200 ms later and
                    // registers the future with stateListener.
                    if (!hostFragment.isResumed() || ((LandingPeer) this.target).isSetupComplete) {
                        ((LandingPeer) this.target).isSetupComplete = true;
                    } else {
                        TimeoutTask schedule = ((LandingPeer) this.target).stringResolver.schedule(new ExpiryTask(0), 1200L, TimeUnit.MILLISECONDS);
                        landingPeer.clock.addCallback(MessageHelper.asFuture(schedule), new MessageHelper((Object) null), ((LandingPeer) this.target).stateListener);
                    }
                    ((LoggingApi) LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 294, "LandingV2FragmentPeer.kt")).log("notify entry point is expired");
                    // The log, the broadcast and resetting expiredState to false run in both
                    // branches above, whenever the value was true.
                    Context context = hostFragment.getContext();
                    // A fragment with no context skips the broadcast, but expiredState is still
                    // reset.
                    if (context != null) {
                        context.sendBroadcast(LandingPeer.expiredIntent);
                    }
                    ((LandingPeer) this.target).getViewModel().expiredState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 7:
                Intent intent = (Intent) source;
                // Unlike the other kinds, a null argument is expected here, and the branch returns
                // without changing anything.
                if (intent == null) {
                    ((LoggingApi) LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 303, "LandingV2FragmentPeer.kt")).log("Intent is null, skipping update");
                    return Unit.INSTANCE;
                }
                // When the activity and intent match the trigger, the education footer is cleared
                // with an empty list. Otherwise the hero card is rebuilt from the view model's
                // current heroCardItems.
                if (TriggerMatcher.matches(((LandingPeer) this.target).fragment.getActivity(), intent)) {
                    ((LoggingApi) LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 308, "LandingV2FragmentPeer.kt")).log("Hiding hero card because of trigger source from education");
                    LandingPeer landingPeer2 = (LandingPeer) this.target;
                    EducationFooterAdapter educationFooterAdapter1 = landingPeer2.landingEducationFooterAdapter;
                    if (educationFooterAdapter1 == null) {
                        ConcurrencyKt.throwUninitializedPropertyAccess("landingEducationFooterAdapter");
                        educationFooterAdapter1 = null;
                    }
                    educationFooterAdapter1.submitList(EmptyList.INSTANCE);
                } else {
                    ((LoggingApi) LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "registerStreamMixinCallback$<anonymous>", 311, "LandingV2FragmentPeer.kt")).log("Showing hero card because of trigger source from non-education");
                    ((LandingPeer) this.target).updateHeroCardUI((List) ((LandingPeer) this.target).getViewModel().heroCardItems.getValue());
                }
                return Unit.INSTANCE;
            case 8:
                ResultEvent introspection = (ResultEvent) source;
                ResultHandler resultHandler = (ResultHandler) this.target;
                // The event is wrapped in a ResultJob and passed to BuildersUtils.launch with the
                // handler's scope and session. No result from that work is returned here.
                ResultJob resultJob = new ResultJob(resultHandler, introspection, null, 0);
                BuildersUtils.launch(resultHandler.scope, resultHandler.session, 0, resultJob, 2);
                return Unit.INSTANCE;
            case 9:
                String value = (String) source;
                value.getClass();
                Object apps = this.target;
                // Returns true at the first collection element for which
                // ExceptionUtils.contains(value, element, false) holds. An empty collection always
                // gives false.
                if (!((Collection) apps).isEmpty()) {
                    Iterator iterator = ((Iterable) apps).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        if (ExceptionUtils.contains(value, (String) iterator.next(), false)) {
                            return true;
                        }
                    }
                }
                return false;
            case 10:
                ExportNearbyHandlerImpl exportNearbyHandlerImpl = (ExportNearbyHandlerImpl) source;
                exportNearbyHandlerImpl.getClass();
                ConnectionStatus connectionStatus = (ConnectionStatus) this.target;
                StatusCallback callback = new StatusCallback(connectionStatus);
                NearbyClient nearbyClient = exportNearbyHandlerImpl.client;
                // stopAll runs whenever a client exists, even if no device was ever connected.
                if (nearbyClient != null) {
                    nearbyClient.stopAll();
                }
                NearbyClient nearbyClient2 = exportNearbyHandlerImpl.client;
                DctDevice device;
                // Disconnecting needs both a client and a device. If either is missing, the branch
                // only logs, and the status callback is never handed on.
                if (nearbyClient2 != null && (device = exportNearbyHandlerImpl.device) != null) {
                    nearbyClient2.disconnectDevice(device, ProtoUtil.wrap(callback));
                } else {
                    ((LoggingApi) ExportNearbyHandlerImpl.LOG.atSevere().withLocation("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "disconnect", 332, "ExportNearbyHandlerImpl.kt")).log("Tried to disconnect before a device was connected");
                }
                return Unit.INSTANCE;
            case 11:
                ExportNearbyHandlerImpl exportNearbyHandlerImpl2 = (ExportNearbyHandlerImpl) source;
                Object resourceType = this.target;
                // The target is the resource type to send, and the payload is always an empty
                // list.
                exportNearbyHandlerImpl2.sendNext((ResourceType) resourceType, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((ResourceType) source).getClass();
                MetricsReporter metricsReporter = (MetricsReporter) this.target;
                // Builds a new tracker from the reporter's initialPace. windowSize goes through an
                // int cast before it is passed on.
                return new ImportPaceTracker(metricsReporter.initialPace, metricsReporter.adjustmentFactor, (int) metricsReporter.windowSize, metricsReporter.warmUpFactor, metricsReporter.warmUp);
            case 13:
                ((ResourceType) source).getClass();
                MetricsReporter metricsReporter2 = (MetricsReporter) this.target;
                // The same as kind 12, except that the starting pace is read from paceSource.value
                // each time this runs.
                return new ImportPaceTracker(metricsReporter2.paceSource.value, metricsReporter2.adjustmentFactor, (int) metricsReporter2.windowSize, metricsReporter2.warmUpFactor, metricsReporter2.warmUp);
            case 14:
                TimingState timingState = (TimingState) source;
                timingState.getClass();
                Duration duration;
                // Only a positive pause adds time: total grows by the target minus the pause. For
                // example, total 10 s, pause 4 s and target 7 s give 13 s. A zero or negative
                // pause keeps total as it is.
                if (timingState.pause.compareTo(Duration.ZERO) > 0) {
                    duration = timingState.total.plus(((Duration) this.target).minus(timingState.pause));
                } else {
                    duration = timingState.total;
                }
                // Returns a copy made by copy$default with the computed duration and retryCount +
                // 1 passed in. The source state itself is not mutated.
                return TimingState.copy$default(timingState, null, null, null, null, null, duration, null, timingState.retryCount + 1, 191);
            case 15:
                TimingState timingState2 = (TimingState) source;
                timingState2.getClass();
                // Reads the recorder clock at the moment apply runs and passes that reading into a
                // copy of the state.
                Duration elapsed = ((ImportTargetTimingRecorder) this.target).clock.get();
                return TimingState.copy$default(timingState2, null, null, null, elapsed, null, null, null, 0, 495);
            case 16:
                File directory = (File) source;
                // Accepts directories only. NOFOLLOW_LINKS makes a symbolic link to a directory
                // fail the check, and anything excludeFilter matches is rejected as well.
                if (Files.isDirectory(FileRetargetClass.toPath(directory), LinkOption.NOFOLLOW_LINKS) && !((ScanPlan) this.target).excludeFilter.test(directory)) {
                    return true;
                }
                return false;
            case 17:
                File file = (File) source;
                // Accepts regular files only. A symbolic link fails because links are not
                // followed, and files matched by excludeFilter are rejected.
                if (Files.isRegularFile(FileRetargetClass.toPath(file), LinkOption.NOFOLLOW_LINKS) && !((ScanPlan) this.target).excludeFilter.test(file)) {
                    return true;
                }
                return false;
            case 18:
                MetadataRecord metadataRecord = (MetadataRecord) source;
                metadataRecord.getClass();
                SystemAppFileExporter systemAppFileExporter = (SystemAppFileExporter) this.target;
                try {
                    // If parsing throws, the failure is logged with the user's data type name and
                    // the byte size, and null is returned instead of letting the exception escape.
                    return systemAppFileExporter.metadataGetter.parse(metadataRecord.data);
                } catch (Exception e) {
                    ((LoggingApi) ((LoggingApi) SystemAppFileExporter.LOGGER.atSevere()).withCause(e).withLocation("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppFileExporter", "getParsedMetadataSequence$<anonymous>", 135, "SystemAppFileExporter.kt")).log("[%s] Cannot parse metadata, size: %d", DataTypes.typeOf(systemAppFileExporter.userId).name(), metadataRecord.data.size());
                    return null;
                }
            case 19:
                int intValue = (Integer) source;
                Set labels = LabelFormatting.LABELS;
                // Appends the number in parentheses. For example, target "Photos" with 3 gives
                // "Photos (3)".
                return (String) this.target + " (" + intValue + ")";
            default:
                PendingIntent pendingIntent = (PendingIntent) source;
                try {
                    ((LoggingApi) PasskeyRecoveryProxyActivity.LOGGER.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant$<anonymous>", 192, "PasskeyRecoveryProxyActivity.kt")).log("Native GPM intent successfully retrieved. Launching...");
                    // Any exception from send is logged as a warning and swallowed. The activity
                    // is finished afterwards in every case.
                    pendingIntent.send();
                } catch (Exception e) {
                    ((LoggingApi) ((LoggingApi) PasskeyRecoveryProxyActivity.LOGGER.atWarning()).withCause(e).withLocation("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant$<anonymous>", 197, "PasskeyRecoveryProxyActivity.kt")).log("Failed to send GPM PendingIntent.");
                }
                ((PasskeyRecoveryProxyActivity) this.target).finish();
                return Unit.INSTANCE;
        }
    }
}
