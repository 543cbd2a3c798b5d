/*
 * Dispatches clicks from many setup and restore screens through one View.OnClickListener. onClick
 * switches on clickId and casts target and payload to the types that branch expects, so whoever
 * creates the listener must pair the id with matching objects or the cast throws
 * ClassCastException. Branches log a ClickEvent against a view, then show a dialog or sheet,
 * launch a Play Store or deep-link intent, or call back into the owning peer, adapter or view
 * model. Ids 0 and 1 serve ClickableCheckBoxRecyclerItemAdapter, and any id outside 0 to 19 takes
 * the account removal path.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.setupdesign.items.AbstractItemHierarchy;

import java.util.List;

/** Single OnClickListener whose behaviour is selected by {@code clickId}. */
public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Each of 0 to 19 has its own case, and every other value,
     * negative ones included, reaches default.
     */
    private final int clickId;
    /**
     * Owner of the click, such as a peer, adapter or view holder; in cases 15 to 17 it is a View
     * instead, so its type depends on clickId.
     */
    public final Object target;
    /**
     * Per-click data, such as an item, a state snapshot or a callback; cases 12 to 14 keep the
     * adapter here and case 15 keeps the peer.
     */
    public final Object payload;

    public SwitchingClickListener(Object target, Object payload, int clickId) {
        this.clickId = clickId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int id = clickId;
        switch (id) {
            case 0: {
                // Row and check box clicks both report the item's j value to the adapter's
                // listener, and the clicked view is not passed, so the listener gets the same call
                // for either.
                Integer index = ((AbstractItemHierarchy) payload).j;
                ((ClickableCheckBoxRecyclerItemAdapter) target).listener.invoke(index);
                return;
            }
            case 1: {
                Integer index1 = ((AbstractItemHierarchy) payload).j;
                ((ClickableCheckBoxRecyclerItemAdapter) target).listener.invoke(index1);
                return;
            }
            case 2: {
                // Opt-out button on the general opt-in screen: metrics for the header button and
                // the three flavor states are recorded before any decision.
                GeneralOptInFragmentPeer peer = (GeneralOptInFragmentPeer) target;
                Button button = GeneralOptInFragmentPeer.getHeaderMixin(peer.getLayout()).getButton();
                LoadedState info = (LoadedState) payload;
                DocumentsFlavorState docs = info.documentsFlavorState;
                DeviceDataFlavorState device = info.deviceDataFlavorState;
                PhotosFlavorState photos = info.photosFlavorState;
                peer.metrics.record(button, photos, device, docs);
                // An unset opt-in type gives 0, which is treated as 1, so enumNumberOrZero
                // returning 0 leads to isTerminalResultCode(1).
                int code = HashUtil.enumNumberOrZero(peer.state.optInType);
                if (code == 0) {
                    code = 1;
                }
                // A terminal type with an unfrozen adapter asks for confirmation through the
                // opt-out dialog, carrying isUnicorn from the current loading state; otherwise
                // opt-in is cancelled at once with a log event built from the same LoadedState.
                if (RestoreSetupUtils.isTerminalResultCode(code) && !peer.adapter.isFrozen) {
                    FragmentManager fragmentManager = peer.fragment.getFragmentManager();
                    StringProviderState state = peer.getViewModel().getLoadingStateFlow().getValue();
                    boolean isUnicorn = state.isUnicorn;
                    StringProviderDialogFragmentTwo frag = new StringProviderDialogFragmentTwo();
                    ComponentManager.inject(frag);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUnicorn", isUnicorn);
                    frag.setArguments(bundle);
                    frag.show(fragmentManager, "suw_backup_opt_out_dialog");
                } else {
                    peer.getViewModel().cancelOptInInternal(peer.buildLogEvent(info), false);
                }
                return;
            }
            case 3: {
                // Ids 3 and 4 behave the same: the peer runtime sees the click first, then the
                // payload callback runs.
                OptInResultFragmentPeer resultFragmentPeer = (OptInResultFragmentPeer) target;
                resultFragmentPeer.peerRuntime.onClicked(view);
                ((Supplier3) payload).run();
                return;
            }
            case 4: {
                OptInResultFragmentPeer resultFragmentPeer = (OptInResultFragmentPeer) target;
                resultFragmentPeer.peerRuntime.onClicked(view);
                ((Supplier3) payload).run();
                return;
            }
            case 5: {
                Object headStartBackupState = payload;
                HeadStartBackupState state = (HeadStartBackupState) headStartBackupState;
                boolean result = state.photosBackupOn;
                // With photos backup off and the photos app in the IDEAL state, the Head Start
                // bottom sheet is offered, its mode taken from whether device backup is on and its
                // account from the peer's tracker.
                if (!result && state.photosState == ApkState.IDEAL) {
                    boolean deviceBackupOn = state.deviceBackupOn;
                    BackupResultFragmentPeer resultFragmentPeer = (BackupResultFragmentPeer) target;
                    AccountId headStartBootstrapStorageKey = resultFragmentPeer.tracker;
                    SetupMode setupMode = SetupMode.of(deviceBackupOn);
                    HeadStartBottomSheetFragment bottomSheetFragment = new HeadStartBottomSheetFragment();
                    ComponentManager.inject(bottomSheetFragment);
                    AccountFragmentComponentManager.d(bottomSheetFragment, headStartBootstrapStorageKey);
                    FragmentArgs2.putMode(bottomSheetFragment, setupMode);
                    bottomSheetFragment.show(resultFragmentPeer.fragment.getFragmentManager(), "HeadStartBottomSheetFragment");
                    return;
                }
                // In every other case, for example when photos backup is already on, the state
                // goes to the session inside an OptInEventHandler, and the activity finishes and
                // removes its task.
                BackupResultFragmentPeer resultFragmentPeer = (BackupResultFragmentPeer) target;
                resultFragmentPeer.session.post(258091, new OptInEventHandler(headStartBackupState, 16));
                resultFragmentPeer.fragment.getActivity().finishAndRemoveTask();
                return;
            }
            case 6: {
                // Logs the click, then opens the Photos listing through the Play Store app with
                // the overlay detail URI and caller extras.
                ClickEvent id1 = ClickEvent.create();
                SetupCompanionController companionController = (SetupCompanionController) target;
                LoggingHelper loggingHelper = (LoggingHelper) companionController.migrationStateStore;
                loggingHelper.log(id1, view);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setPackage("com.android.vending");
                Uri uri = Uri.parse("https://play.google.com/d?id=com.google.android.apps.photos");
                intent.setData(uri);
                intent.putExtra("overlay", true);
                intent.putExtra("callerId", "com.google.android.apps.restore");
                // If no activity can handle the overlay intent, a plain details-page intent
                // without the extras replaces it.
                if (intent.resolveActivity(((Application) companionController.packageInfoProvider).getPackageManager()) == null) {
                    Intent fallbackIntent = new Intent("android.intent.action.VIEW");
                    fallbackIntent.setPackage("com.android.vending");
                    Uri fallbackUri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.photos");
                    fallbackIntent.setData(fallbackUri);
                    intent = fallbackIntent;
                }
                Object ctx = companionController.migrationLogger;
                FlowFactories.launch((Fragment) ctx, intent);
                ((Supplier3) payload).run();
                return;
            }
            case 7:
                ((ConsentFragmentPeer) target).getState().onActionClicked((TextRecord) payload);
                return;
            case 8: {
                ConsentFragmentPeer peer = (ConsentFragmentPeer) target;
                // The impression is logged only when DeviceUtil.w returns true for the activity's
                // context; the action is forwarded either way.
                if (DeviceUtil.w(peer.activity.getContext())) {
                    peer.dataSource.logImpression(view);
                }
                peer.getState().onActionClicked((TextRecord) payload);
                return;
            }
            case 9: {
                // The click is logged against the view held as payload, not the view passed to
                // onClick, and then the ASK_PIXEL action is sent.
                ClickEvent id2 = ClickEvent.create();
                SetupCompanionFragmentPeer peer = (SetupCompanionFragmentPeer) target;
                View view1 = (View) payload;
                peer.accessibilityHelper.log(id2, view1);
                Logger2 logger2 = SetupCompanionFragmentPeer.logger;
                LogBuilder builder = logger2.atInfo();
                LogBuilder info = builder.withSourceInfo("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionFragmentPeer", "showActionButton$<anonymous>", 198, "SetupCompanionFragmentPeer.kt");
                info.log("Floating action button clicked");
                Intent intent = new Intent("com.google.android.pixel.setupwizard.ASK_PIXEL");
                ActivityResultLauncher launcher = peer.backCallback;
                ActivityResultLauncher resultLauncher;
                // The result launcher must be set before this click; a null one is reported
                // through StringUtils2.fail with the launcher's name.
                if (launcher == null) {
                    StringUtils2.fail("startForResultLauncher");
                    resultLauncher = null;
                } else {
                    resultLauncher = launcher;
                }
                resultLauncher.launch(intent);
                return;
            }
            case 10: {
                // Items that need an alternative app: for logging, an empty display name falls
                // back to the package name and an empty description to the fallback description.
                NeedAlternativeAppItem item = (NeedAlternativeAppItem) payload;
                RestoreStatusMessage message = item.app;
                int viewType = AppRowHolder.VIEW_TYPE;
                String title = message.displayName;
                if (title.length() == 0) {
                    title = message.packageName;
                }
                String summary = message.description;
                if (summary.length() == 0) {
                    summary = message.fallbackDescription;
                }
                AppListAdapter adapter = (AppListAdapter) target;
                adapter.visualElements.logBatchFlag(3, false, title, summary);
                // The search term repeats the summary choice, so an app with an empty description
                // searches by its fallback, for example "Photo editor" becomes q=Photo%20editor
                // after Uri.encode.
                String searchTerm = message.description;
                if (searchTerm.length() == 0) {
                    searchTerm = message.fallbackDescription;
                }
                Fragment fragment = adapter.eventLogger;
                String search = Uri.encode(searchTerm);
                Intent playStoreIntent = AppListAdapter.playStoreIntent;
                Intent intent = new Intent(playStoreIntent);
                Uri uri = Uri.parse("market://search?q=".concat(String.valueOf(search)));
                intent.setData(uri);
                // When nothing resolves the market search URI, the same query opens as a
                // play.google.com web search, still copied from the playStoreIntent template.
                if (intent.resolveActivity(fragment.getContext().getPackageManager()) == null) {
                    Intent fallbackIntent = new Intent(playStoreIntent);
                    Uri fallbackUri = Uri.parse("https://play.google.com/store/search?q=".concat(String.valueOf(search)));
                    fallbackIntent.setData(fallbackUri);
                    intent = fallbackIntent;
                }
                FlowFactories.launch(fragment, intent);
                return;
            }
            // The title, or the fallback title, is logged, and the package name serves as the app
            // id in the detail URI. As in case 6, only the first intent carries the overlay and
            // callerId extras.
            case 11: {
                NotAutoCopiedAppItem item = (NotAutoCopiedAppItem) payload;
                RestoreStatusMessage message = item.app;
                int viewType = ItemViewHolder.TYPE;
                String title = message.displayName;
                if (title.length() == 0) {
                    title = message.packageName;
                }
                String summary = message.description;
                if (summary.length() == 0) {
                    summary = message.fallbackDescription;
                }
                AppListAdapter adapter = (AppListAdapter) target;
                // Logged with 2 and true, where case 10 uses 3 and false.
                adapter.visualElements.logBatchFlag(2, true, title, summary);
                // Uri.encode escapes the package name before it goes into either URI.
                String appId = Uri.encode(message.packageName);
                if (appId.length() == 0) {
                    appId = message.packageName;
                }
                Fragment fragment = adapter.eventLogger;
                Intent playStoreIntent = AppListAdapter.playStoreIntent;
                Intent intent = new Intent(playStoreIntent);
                Uri uri = Uri.parse("https://play.google.com/d?id=".concat(appId));
                intent.setData(uri);
                intent.putExtra("overlay", true);
                intent.putExtra("callerId", "com.google.android.apps.restore");
                if (intent.resolveActivity(fragment.getContext().getPackageManager()) == null) {
                    Intent fallbackIntent = new Intent(playStoreIntent);
                    Uri fallbackUri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(appId));
                    fallbackIntent.setData(fallbackUri);
                    intent = fallbackIntent;
                }
                FlowFactories.launch(fragment, intent);
                return;
            }
            case 12: {
                // Here the holder is target and the adapter is payload: the click is logged
                // against the holder's text view, then the adapter's supplier runs.
                ClickEvent id3 = ClickEvent.create();
                View descView = ((DataSummaryViewHolder2) target).textView;
                AndroidDataCopiedContentAdapter adapter = (AndroidDataCopiedContentAdapter) payload;
                adapter.loggingHelper.log(id3, descView);
                adapter.supplier.run();
                return;
            }
            case 13: {
                // Same steps as case 12, for the copied data footer adapter.
                ClickEvent id4 = ClickEvent.create();
                View descView = ((DataSummaryViewHolder2) target).textView;
                CopiedDataFooterAdapter adapter = (CopiedDataFooterAdapter) payload;
                adapter.loggingHelper.log(id4, descView);
                adapter.supplier.run();
                return;
            }
            case 14: {
                // Logs against the holder's card view and passes that same view to the adapter's
                // function.
                ClickEvent id5 = ClickEvent.create();
                Object cardView = ((DataSummaryViewHolder2) target).cardView;
                DataSummaryAdapter2 adapter = (DataSummaryAdapter2) payload;
                adapter.helper.log(id5, (View) cardView);
                adapter.function.invoke(cardView);
                return;
            }
            case 15: {
                // Roles are swapped here: target is the clicked card view and payload is the
                // iCloud photos peer, whose half sheet is shown after logging.
                ClickEvent id6 = ClickEvent.create();
                IcloudPhotosFragmentPeer peer = (IcloudPhotosFragmentPeer) payload;
                View cardView = (View) target;
                peer.eventLogger.log(id6, cardView);
                IcloudPhotosHalfSheetFragment halfSheetFragment = new IcloudPhotosHalfSheetFragment();
                ComponentManager.inject(halfSheetFragment);
                halfSheetFragment.show(peer.fragment.getFragmentManager(), "IcloudPhotosHalfSheet");
                return;
            }
            case 16: {
                // Toggles the content view together with the ImageView payload; ids 16 and 17
                // behave the same.
                Object guidanceTextView = payload;
                View contentView = (View) target;
                ImessageFragmentPeer.toggleVisibility(contentView, (ImageView) guidanceTextView);
                return;
            }
            case 17: {
                Object guidanceTextView = payload;
                View contentView = (View) target;
                ImessageFragmentPeer.toggleVisibility(contentView, (ImageView) guidanceTextView);
                return;
            }
            case 18: {
                SuggestedActionsProto action = (SuggestedActionsProto) payload;
                // A missing actions message is read as the default instance, so name_ is never
                // read from null.
                VisitedItemProto proto = action.actions;
                if (proto == null) {
                    proto = VisitedItemProto.instance;
                }
                String intentDeep = proto.name_;
                // An empty intent URI logs a severe error and returns before any click is logged.
                if (intentDeep.length() <= 0) {
                    LandingEducationFooterAdapter.logger.atSevere()
                            .withSourceInfo("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingEducationFooterAdapter", "onBindViewHolder$<anonymous>", 154, "LandingEducationFooterAdapter.kt")
                            .log("Explore button clicked with empty intentUri");
                    return;
                }
                ClickEvent id7 = ClickEvent.create();
                LandingEducationFooterAdapter adapter = (LandingEducationFooterAdapter) target;
                adapter.visualElements.log(id7, view);
                // Parsing and launching sit inside a try, so a bad URI or a failed start is logged
                // with its text instead of leaving the click handler; a null parse result launches
                // nothing.
                try {
                    Context ctx = adapter.context;
                    // actions is read again inside the try, with the same null fallback.
                    VisitedItemProto proto1 = action.actions;
                    if (proto1 == null) {
                        proto1 = VisitedItemProto.instance;
                    }
                    String intentDeep1 = proto1.name_;
                    Intent deepIntent = EducationContentHelper.parseAndSanitizeIntentUri(intentDeep1);
                    if (deepIntent != null) {
                        CallableWrapper.launch(ctx, deepIntent);
                    }
                } catch (Exception e1) {
                    LogBuilder builder = LandingEducationFooterAdapter.logger.atSevere()
                            .withCause(e1)
                            .withSourceInfo("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingEducationFooterAdapter", "onBindViewHolder$<anonymous>", 151, "LandingEducationFooterAdapter.kt");
                    VisitedItemProto proto2 = action.actions;
                    builder.logf("Failed to launch intent from education card: %s", (proto2 == null ? VisitedItemProto.instance : proto2).name_);
                }
                return;
            }
            case 19: {
                AccountSelectionFragmentPeer peer = (AccountSelectionFragmentPeer) target;
                PersistableAccount defaultAcct = peer.defaultAccount;
                // Non-default only when a default account exists and the selection differs from
                // it; with no default the flag is false, so the dialog is never shown.
                boolean isNonDefault = (defaultAcct != null && !StringUtils2.equal(peer.selectedAccount, defaultAcct));
                boolean mustRemove = peer.policy.shouldRemove(peer.removalBehavior);
                Logger2 logger2 = AccountSelectionFragmentPeer.logger;
                LogBuilder builder = logger2.atInfo();
                LogBuilder info = builder.withSourceInfo("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionFragmentPeer", "setupFooter$<anonymous>", 181, "AccountSelectionFragmentPeer.kt");
                info.logf("User pressed Next. Is non-primary selection: %b, will remove other accounts: %b", isNonDefault, mustRemove);
                // For example, default A, selected B and a policy that removes other accounts
                // shows the dialog, while selecting A proceeds directly.
                if (isNonDefault && mustRemove) {
                    PersistableAccount sel = peer.selectedAccount;
                    String accName = (sel != null) ? sel.name : null;

                    LogBuilder builder2 = logger2.atInfo();
                    LogBuilder info2 = builder2.withSourceInfo("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionFragmentPeer", "setupFooter$<anonymous>", 190, "AccountSelectionFragmentPeer.kt");
                    info2.log("Showing confirmation dialog.");
                    FragmentManager fragmentManager = peer.fragment.getFragmentManager();
                    // The tag lookup keeps repeated taps from opening a second dialog.
                    if (fragmentManager.findFragmentByTag("AccountSelectionDialogFragment") == null) {
                        // A null selection or a null name becomes an empty account_name argument.
                        String accountName = accName == null ? "" : accName;
                        ViewModelHolderThree dialogFragment = new ViewModelHolderThree();
                        ComponentManager.inject(dialogFragment);
                        Bundle arguments = new Bundle();
                        arguments.putString("account_name", accountName);
                        dialogFragment.setArguments(arguments);
                        dialogFragment.show(fragmentManager, "AccountSelectionDialogFragment");
                    }
                } else {
                    LogBuilder builder3 = logger2.atInfo();
                    LogBuilder info3 = builder3.withSourceInfo("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionFragmentPeer", "setupFooter$<anonymous>", 193, "AccountSelectionFragmentPeer.kt");
                    info3.log("Proceeding directly with selection.");
                    // Proceeding hands the payload list's size and the non-default flag to
                    // finishWithResult.
                    int size = ((List) payload).size();
                    peer.finishWithResult(size, isNonDefault);
                }
                return;
            }
            default: {
                // Any other id confirms account removal: it applies the choice with an immutable
                // copy of the peer's accounts, dismisses the dialog even after state is saved,
                // then records the payload string with a new ClockSource.
                ClockSource clock = new ClockSource();
                AccountRemovalPeer peer = (AccountRemovalPeer) target;
                peer.applyChoice(peer.accountId, peer.flags, peer.mode, ImmutableList.copyOf(peer.accounts));
                peer.dialog.dismissAllowingStateLoss();
                AccountRemovalLogger.record(clock, peer.accountId, (String) payload);
            }
        }
    }

    /**
     * Takes payload before target, the reverse of the other constructor; marker is not stored.
     */
    public SwitchingClickListener(Object payload, Object target, int clickId, byte[] marker) {
        this.clickId = clickId;
        this.payload = payload;
        this.target = target;
    }
}
