/*
 * Routes a view click to one of twenty-one actions, chosen by a fixed integer callId. Each action
 * reads its collaborators from the target object. The branches close action modes, dispatch dialog
 * button messages, confirm or skip onboarding selections, open Photos or backup settings, log
 * structured selection events, and navigate or finish the current screen. Many branches first log
 * a ClickEvent against the clicked view before acting. The target's runtime type must match the
 * class its case casts to, or the click ends in a ClassCastException.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.google.android.setupdesign.items.CheckBoxItem;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 19 have dedicated cases, and every other value
     * falls into the ExtendButtonItem default.
     */
    private final int callId;
    /**
     * Must be an instance of the class that the chosen case casts to. It is typed as Object so one
     * listener class can serve every case.
     */
    final Object target;

    public ClickHandler(Object target, int callId) {
        this.callId = callId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (callId) {
            case 0:
                ((ActionModeHandle) target).finish();
                break;
            case 1:
                    // Finds which of the three dialog buttons was clicked. It then sends a copy of
                    // that button's stored message, so the stored message stays available for
                    // later clicks.
                    AlertController alertController = (AlertController) target;
                    Message m = null;
                    if (view == alertController.positiveButton &&
                             alertController.positiveButtonMessage != null) {
                        m = Message.obtain(alertController.positiveButtonMessage);
                    } else if (view == alertController.negativeButton &&
                             alertController.negativeButtonMessage != null) {
                        m = Message.obtain(alertController.negativeButtonMessage);
                    } else if (view == alertController.neutralButton &&
                             alertController.neutralButtonMessage != null) {
                        m = Message.obtain(alertController.neutralButtonMessage);
                    }
                    if (m != null) {
                        m.sendToTarget();
                    }
                    // Sent after any button click, even when no button message was set. Message
                    // what=1 carries the dialog to the controller's handler.
                    alertController.handler.obtainMessage(1,
                            alertController.dialog).sendToTarget();
                break;
            case 2:
                ((Toolbar) target).j();
                break;
            case 3:
                GeneralOptInFragmentPeer gofp = (GeneralOptInFragmentPeer) target;
                    // Acts only once the flavor list has loaded. Clicks during any other state are
                    // ignored without a message.
                    RestoreSetupUtils uiState = gofp.getViewModel().flavorListState.getValue();
                    if (uiState instanceof LoadedState) {
                        LoadedState loadedState = (LoadedState) uiState;
                        ActivityLauncher launcher = gofp.metrics;
                        // getClass() is used as a null check: a missing primary button throws
                        // NullPointerException before the metrics call.
                        Button button = GeneralOptInFragmentPeer.getHeaderMixin(gofp.getLayout()).getPrimaryButton();
                        button.getClass();
                        PhotosFlavorState flavorState = loadedState.photosFlavorState;
                        launcher.record(button, flavorState, loadedState.deviceDataFlavorState, loadedState.documentsFlavorState);
                        // When Photos backup is on and its selected value is exactly 3, the flow
                        // is diverted to a confirmation dialog. Any other combination confirms the
                        // selection straight away with a built log event.
                        if (flavorState.isBackupEnabled && flavorState.selected == 3) {
                        FragmentManager fragmentManager = gofp.fragment.getFragmentManager();
                        fragmentManager.getClass();

                        // The current loading state's isUnicorn flag is passed to the dialog
                        // through its arguments Bundle. Passing it this way lets the value survive
                        // fragment recreation.
                        boolean isUnicorn = gofp.getViewModel().getLoadingStateFlow().getValue().isUnicorn;
                        StringProviderDialogFragment dialogFragment = new StringProviderDialogFragment();
                        ComponentManager.inject(dialogFragment);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isUnicorn", isUnicorn);
                        dialogFragment.setArguments(bundle);
                        // The tag lets the fragment manager find this dialog later by name.
                        dialogFragment.show(fragmentManager, "photos_backup_disable_dialog");
                    } else {
                        gofp.getViewModel().flavorSelectionConfirmed(gofp.buildLogEvent(loadedState));
                    }
                }
                break;
            case 4:
                FlowFactories.launchFlow(((GeneralOptInFragmentPeer) target).fragment, DefaultToken.INSTANCE);
                break;
            case 5:
                FlowFactories.launchFlow((AccountInfo) ((BackupStateReporter) target).account, DefaultToken.INSTANCE);
                break;
            case 6:
                ((CheckBoxItem) target).q(view);
                break;
            case 7:
                ClickEvent o;
                o = ClickEvent.create();
                PhotosActionPeer photosActionPeer = (PhotosActionPeer) target;
                    ((LoggingHelper) photosActionPeer.loggingHelper).log(o, view);
                // Returns null when no launchable Photos package is installed. In that case the
                // click is logged but nothing is started.
                Intent launchIntentForPackage = ((Application) photosActionPeer.context).getPackageManager().getLaunchIntentForPackage("com.google.android.apps.photos");
                if (launchIntentForPackage != null) {
                    FlowFactories.startIntent((EventLogger) photosActionPeer.accountInfo, launchIntentForPackage);
                }
                break;
            case 8:
                // Logs the click first, then navigates to the embedded Photos restore destination.
                o = ClickEvent.create();
                photosActionPeer = (PhotosActionPeer) target;
                    ((LoggingHelper) photosActionPeer.loggingHelper).log(o, view);
                // guess: the fragment's nav controller (findNavController), as case 7 takes accountInfo as the fragment
                ConsentFlowState.getNavigator((EventLogger) photosActionPeer.accountInfo)
                        .navigateTo(R.id.restore_gphoto_embed_fragment_dest);
                break;
            case 9:
                o = ClickEvent.create();
                photosActionPeer = (PhotosActionPeer) target;
                    ((LoggingHelper) photosActionPeer.loggingHelper).log(o, view);
                BackupIntentSource intentSource = BackupIntentSource.HS_FLOW;
                int i = Build.VERSION.SDK_INT;
                Intent intent = new Intent();
                intent.setAction("com.google.android.gms.backup.ACTION_BACKUP_SETTINGS");
                intent.setPackage("com.google.android.gms");
                // Picks the settings activity class by SDK level: level 31 and above use the
                // collapsing variant, older levels use the plain activity.
                intent.setClassName("com.google.android.gms", i >= 31 ? "com.google.android.gms.backup.component.BackupSettingsCollapsingActivity" : "com.google.android.gms.backup.component.BackupSettingsActivity");
                intent.putExtra("hide_reset", true);
                // The HS_FLOW source must have an extra key in the map. If it has none, the else
                // branch throws IllegalStateException and no intent is started.
                Object extraKey = IntentSourceMaps.backupIntentSources.get(intentSource);
                if (extraKey != null) {
                    // Sets the source's extra to true so the settings screen can read which flow
                    // opened it.
                    intent.putExtra((String) extraKey, true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        // Open the backup settings embedded in the system settings when that is available.
                        Intent embedIntent = new Intent("android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY");
                        Context context = (Context) photosActionPeer.context;
                        // Both resolve checks must succeed, with the flag given to the second.
                        // Only then is the deep-link wrapper used; otherwise the direct backup
                        // intent from above is started unchanged.
                        if (embedIntent.resolveActivity(context.getPackageManager()) != null
                                && embedIntent.resolveActivityInfo(context.getPackageManager(), 1048576) != null) {
                            embedIntent.setPackage("com.android.settings");
                            embedIntent.putExtra("android.provider.extra.SETTINGS_EMBEDDED_DEEP_LINK_INTENT_URI",
                                    intent.toUri(1));
                            embedIntent.putExtra("android.provider.extra.SETTINGS_EMBEDDED_DEEP_LINK_HIGHLIGHT_MENU_KEY",
                                    "top_level_google");
                            // From here on the wrapper replaces the direct intent, so only the
                            // embedded form is launched.
                            intent = embedIntent;
                        }
                    }
                    FlowFactories.startIntent((EventLogger) photosActionPeer.accountInfo, intent);
                    break;
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            case 10:
                o = ClickEvent.create();
                photosActionPeer = (PhotosActionPeer) target;
                    ((LoggingHelper) photosActionPeer.loggingHelper).log(o, view);
                ((Fragment) photosActionPeer.accountInfo).getActivity().finishAndRemoveTask();
                break;
            case 11:
                o = ClickEvent.create();
                    SkipDialogPeer skipDialogPeer = (SkipDialogPeer) target;
                    skipDialogPeer.dialogLauncher.log(o, view);
                // Dismisses the skip dialog's fragment through dismissInternal with the flags
                // false, false, true.
                skipDialogPeer.fragment.dismissInternal(false, false, true);
                break;
            case 12:
                Object obj = target;
                EmptyEvent emptyEvent = EmptyEvent.INSTANCE;
                FlowFactories.launchFlow((AccountInfo) ((AutoRemovingStableEnvironmentManager) obj).context,
                        emptyEvent);
                break;
            case 13:
                    BestOfGoogleAiPresenter bestOfGoogleAiPresenter = (BestOfGoogleAiPresenter) target;
                    AndroidBackupClearcutLogger aiLogger = bestOfGoogleAiPresenter.scope;
                    FragmentActivity activity = bestOfGoogleAiPresenter.owner.getActivity();
                    // Sends event value 3 to the logger before returning the OK result to the
                    // activity. Case 14 takes the same path but sends value 1.
                    RestoreSetupUtils.sendBestOfGoogleAiEvent(aiLogger, 3L);
                    BestOfGoogleAiNode.INSTANCE.prepareResult(
                            BestOfGoogleAiOkResult.INSTANCE).deliverTo(activity);
                break;
            case 14:
                BestOfGoogleAiSimplePresenter bestOfGoogleAiController = (BestOfGoogleAiSimplePresenter) target;
                Object scope = bestOfGoogleAiController.scope;
                FragmentActivity activity2 = bestOfGoogleAiController.accountInfo.getActivity();
                RestoreSetupUtils.sendBestOfGoogleAiEvent((AndroidBackupClearcutLogger) scope, 1L);
                BestOfGoogleAiNode.INSTANCE.prepareResult(BestOfGoogleAiOkResult.INSTANCE).deliverTo(activity2);
                break;
            case 15: {
                CategorySelectionFragmentPeer categoryPeer = (CategorySelectionFragmentPeer) target;
                // Takes a snapshot list of the currently selected categories. This list is copied
                // into the metrics proto.
                List list = CollectionUtils2.toList((Set) categoryPeer.getViewModel().selectedCategories.getValue());
                // Three nested builders are assembled inside out: Selection, then Event, then
                // Request. The finished request is logged under event id 342708.
                MessageBuilder newBuilder = RequestProto.DEFAULT_INSTANCE.newBuilder();
                newBuilder.getClass();
                MessageBuilder newBuilder2 = EventProto.DEFAULT_INSTANCE.newBuilder();
                newBuilder2.getClass();
                MessageBuilder newBuilder3 = SelectionProto.DEFAULT_INSTANCE.newBuilder();
                newBuilder3.getClass();
                new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((SelectionProto) newBuilder3.instance).categories)));
                // copyOnWrite makes the builder's instance private to it. If the categories list
                // is still read-only, it is then replaced by a mutable copy so that addAll below
                // does not fail.
                newBuilder3.copyOnWrite();
                SelectionProto selection = (SelectionProto) newBuilder3.instance;
                ProtoList categories = selection.categories;
                if (!categories.isModifiable()) {
                    selection.categories = ProtoMessage.mutableCopy(categories);
                }
                MetricsEventWriter metricsWriter = categoryPeer.getSessionRepository();
                ProtoCollections.addAll(list, selection.categories);
                EventDsl.setSelection(EventDsl.buildSelection(newBuilder3), newBuilder2);
                RequestDsl.setEvent(EventDsl.buildEvent(newBuilder2), newBuilder);
                metricsWriter.logEvent(342708, RequestDsl.buildRequest(newBuilder));
                // Runs after logging, so the event records the selection as it was at click time.
                categoryPeer.collectSelectedCategories();
                break;
            }
            case 16:
                CategorySelectionFragmentPeer categorySelectionFragmentPeer = (CategorySelectionFragmentPeer) target;
                // Resets the selection to an empty set, then re-collects so that observers see the
                // cleared state.
                categorySelectionFragmentPeer.getViewModel().selectedCategoriesState.setValue(EmptySetHolder.INSTANCE);
                categorySelectionFragmentPeer.collectSelectedCategories();
                break;
            case 17: {
                ((LogBuilder) RecommendedAppsFragmentPeer.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/RecommendedAppsFragmentPeer", "setupFooter$<anonymous>", 368, "RecommendedAppsFragmentPeer.kt"))
                    .log("Primary button clicked - Finishing/Confirming selections");
                    RecommendedAppsFragmentPeer recommendedAppsFragmentPeer = (RecommendedAppsFragmentPeer) target;

                    // Keeps persisted category keys that are also in selectedIds, in the map's key
                    // order. For example, keys a,b,c with selectedIds b,x give [b]. Ids not
                    // present as keys are dropped.
                    Iterable iterable = ((Map) recommendedAppsFragmentPeer.getState().persistedCategories.getValue()).keySet();
                    Collection selectedApps = new ArrayList();
                    for (Object key : iterable) {
                        String packageName = (String) key;
                          if (recommendedAppsFragmentPeer.selectedIds.contains(packageName)) {
                          selectedApps.add(key);
                      }
                    }
                    MetricsEventWriter metricsEventWriter = recommendedAppsFragmentPeer.metricsWriter;
                    MessageBuilder newBuilder4 = RequestProto.DEFAULT_INSTANCE.newBuilder();
                    newBuilder4.getClass();
                    MessageBuilder newBuilder5 = EventProto.DEFAULT_INSTANCE.newBuilder();
                    newBuilder5.getClass();
                    MessageBuilder newBuilder6 = SelectionProto.DEFAULT_INSTANCE.newBuilder();
                    newBuilder6.getClass();
                    new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((SelectionProto) newBuilder6.instance).apps)));
                    // Follows the same copy-on-write and mutable-copy step as case 15, but for the
                    // apps list. The request is logged under event id 342703.
                    newBuilder6.copyOnWrite();
                    SelectionProto appSelection = (SelectionProto) newBuilder6.instance;
                    ProtoList apps = appSelection.apps;
                    if (!apps.isModifiable()) {
                        appSelection.apps = ProtoMessage.mutableCopy(apps);
                    }
                    ProtoCollections.addAll(selectedApps, appSelection.apps);
                    EventDsl.setSelection(EventDsl.buildSelection(newBuilder6), newBuilder5);
                    RequestDsl.setEvent(EventDsl.buildEvent(newBuilder5), newBuilder4);
                    metricsEventWriter.logEvent(342703, RequestDsl.buildRequest(newBuilder4));
                    // Finishes with a confirmed result only after the event is logged.
                    recommendedAppsFragmentPeer.finish(ConfirmedResult.INSTANCE);
                break;
            }
            case 18: {
                    ((LogBuilder) RecommendedAppsFragmentPeer.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/RecommendedAppsFragmentPeer", "setupFooter$<anonymous>", 380, "RecommendedAppsFragmentPeer.kt"))
                        .log("Secondary button clicked - Skipping");
                RecommendedAppsFragmentPeer recommendedAppsPeer = (RecommendedAppsFragmentPeer) target;
                PersonalizationViewModel viewModel = recommendedAppsPeer.getState();
                // Skipping clears the persisted categories to an empty map. It then starts a
                // coroutine in the view model's scope before finishing with the skipped result.
                // The coroutine is launched, not awaited, so finish runs without waiting for it.
                viewModel.persistedCategoriesState.setValue(MapsKt.emptyMap());
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsCoroutine(viewModel, null, 13, null));
                recommendedAppsPeer.finish(SkippedResult2.INSTANCE);
                break;
            }
            case 19:
                int width = SuggestionsHolder.width;
                    AppListAdapter appListAdapter = (AppListAdapter) target;
                ClickEvent o2 = ClickEvent.create();
                appListAdapter.uiEventLogger.log(o2, view);
                // Logs the click through the adapter's UI logger, then navigates to the app-loss
                // accept destination.
                ConsentFlowState.from(appListAdapter.eventLogger).navigateTo(R.id.app_loss_accept);
                break;
            default:
                int version = BannerHolder.version;
                ((ExtendButtonItem) target).onClick.invoke();
                break;
        }
    }

    /**
     * Builds the same listener as the two-argument constructor. The byte array is ignored.
     */
    public ClickHandler(Object target, int callId, byte[] unused) {
        this.callId = callId;
        this.target = target;
    }
}
