/*
 * Sends each incoming event to one of twenty-one branches, chosen by the integer fixed at
 * construction. Each branch casts both the event and the stored target to the concrete types it
 * expects, then acts on the target. Branches 0 and 1 rebuild a consent message from the view
 * model's loaded state. The paired button branches log a dialog button press and may dismiss the
 * dialog, send an event onward or open settings. Other branches finish or navigate an activity,
 * and the default branch settles a pending gateway request. A case number, target and event that
 * do not match fail with a ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.Button;

import com.google.android.apps.restore.backup.optin.navroot.NavRootActivity;
import com.google.android.apps.restore.headstart.account.HeadStartAccountSelectorActivity;

public final class EventActionHandler implements EventHandler {

   /**
    * Chooses the switch branch in handle: 0 through 19 each have a branch, and any other value,
    * negative ones included, goes to the default branch.
    */
   private final int caseId;

   /**
    * The object the chosen branch acts on; its concrete type depends on caseId, for example
    * GeneralOptInFragmentPeer for 0 and 1 and ConfigLoader for the default branch.
    */
   final Object target;

   public EventActionHandler(Object o, int i) {
      this.caseId = i;
      this.target = o;
   }

   /**
    * Returns false only when the intent resolves to an activity that is in this app's own package
    * and not exported; an intent that resolves to nothing, to an exported activity or to another
    * package's activity passes.
    */
   private static boolean isLaunchableNextIntent(Activity activity, Intent next) {
      ActivityInfo info = next.resolveActivityInfo(activity.getPackageManager(), 0);
      // An intent that does not resolve is not refused here; whether it launches is left to the
      // start helper in case 9.
      if (info == null) {
         return true;
      }
      return info.exported || !activity.getPackageName().equals(info.packageName);
   }

   @Override
   public final EventResult handle(Event event) {
      int i = this.caseId;
      StringResolver provider = null;
      Intent intent = null;
      Object object = null;
      switch (i) {
         case 0:
            ((DialogModuleTwo) event).getClass();
            // The cast of event just above throws if caseId 0 is paired with any other event type;
            // the getClass call only forces a null check.
            GeneralOptInFragmentPeer generalOptInFragmentPeer = ((GeneralOptInFragmentPeer) this.target);
            // Reads a single snapshot of flavorListState; everything below depends on that one
            // value.
            RestoreSetupUtils uiState = generalOptInFragmentPeer.getViewModel().flavorListState.getValue();
            // Only a LoadedState state gets a built toggle. Any other state, including a null
            // value, resets the view model to the default instance.
            if (uiState instanceof LoadedState) {
               // Starts from the log event built for the loaded state, turned back into a builder,
               // so the consent section can be attached before rebuilding it.
               MessageBuilder builder = generalOptInFragmentPeer.buildLogEvent((LoadedState) uiState).toBuilder();
               builder.getClass();
               // The provider is required here, because its resolve() result becomes the subtitle
               // resource below, where case 1 uses a fixed resource instead.
               StringResolver stringSource = generalOptInFragmentPeer.stringProvider;
               if (stringSource == null) {
                  StringUtils2.failNull("stringProvider");
               }
               else {
                  provider = stringSource;
                  object = provider;
               }
               object.getClass();
               // Builds a ConsentResponse from four payloads. Each payload is a fresh builder from
               // ProtoDefaultPayload's default instance that is initialised, given one string
               // resource and added as title, subtitle, button and link, in that order.
               MessageBuilder builder2 = ConsentResponse.DEFAULT_INSTANCE.newBuilder();
               builder2.getClass();
               ProtoMessage2 protoMessage2 = ProtoDefaultPayload.DEFAULT_INSTANCE;
               MessageBuilder builder3 = protoMessage2.newBuilder();
               builder3.getClass();
               ProtoUtil.initBuilder(builder3);
               builder3.setStringRes(2132017832);
               ProtoUtil.addTitle(ProtoUtil.fieldOf(builder3), builder2);
               MessageBuilder builder4 = protoMessage2.newBuilder();
               builder4.getClass();
               ProtoUtil.initBuilder(builder4);
               builder4.setStringRes(provider.resolve());
               ProtoUtil.addSubtitle(ProtoUtil.fieldOf(builder4), builder2);
               MessageBuilder builder5 = protoMessage2.newBuilder();
               builder5.getClass();
               ProtoUtil.initBuilder(builder5);
               builder5.setStringRes(2132017883);
               ProtoUtil.addButton(ProtoUtil.fieldOf(builder5), builder2);
               MessageBuilder builder6 = protoMessage2.newBuilder();
               builder6.getClass();
               ProtoUtil.initBuilder(builder6);
               builder6.setStringRes(2132017880);
               ProtoUtil.addLink(ProtoUtil.fieldOf(builder6), builder2);
               ConsentResponse consentResponse = ProtoUtil.buildResponse(builder2);
               // Every direct write through builder.instance in these files comes after
               // ensureMutable; keep that order when adding fields.
               builder.ensureMutable();
               ConsentPrimitiveData messageInfo = (ConsentPrimitiveData) builder.instance;
               // The toggle field and bit 512 of bitField are set together; case 1 pairs
               // thirdToggle with 1024 in the same way.
               messageInfo.secondToggle = consentResponse;
               messageInfo.bitField |= 512;
               ConsentPrimitiveData primitiveData = ProtoUtil.buildPrimitive(builder);
               // cancelOptIn receives exactly one message either way: the rebuilt one here, or the
               // shared defaultInstance in the other branch.
               generalOptInFragmentPeer.getViewModel().cancelOptIn(primitiveData);
            }
            else {
               generalOptInFragmentPeer.getViewModel().cancelOptIn(GeneralOptInFragmentPeer.defaultInstance);
            }
            return EventResult.CONSUMED;
         // Same shape as case 0, but with fixed subtitle text, and it writes thirdToggle through
         // flavorSelectionConfirmed.
         case 1:
            ((DialogModule) event).getClass();
            // Follows case 0 step for step; the event cast here is DialogModule, the type whose
            // INSTANCE case 3 returns in its EventResult.
            GeneralOptInFragmentPeer generalOptInFragmentPeer2 = ((GeneralOptInFragmentPeer) this.target);
            RestoreSetupUtils uiState2 = generalOptInFragmentPeer2.getViewModel().flavorListState.getValue();
            if (uiState2 instanceof LoadedState) {
               MessageBuilder builder7 = generalOptInFragmentPeer2.buildLogEvent((LoadedState) uiState2).toBuilder();
               builder7.getClass();
               StringResolver stringSource2 = generalOptInFragmentPeer2.stringProvider;
               if (stringSource2 == null) {
                  StringUtils2.failNull("stringProvider");
               }
               else {
                  object = stringSource2;
               }
               object.getClass();
               MessageBuilder builder8 = ConsentResponse.DEFAULT_INSTANCE.newBuilder();
               builder8.getClass();
               ProtoMessage2 protoMessage22 = ProtoDefaultPayload.DEFAULT_INSTANCE;
               MessageBuilder builder9 = protoMessage22.newBuilder();
               builder9.getClass();
               ProtoUtil.initBuilder(builder9);
               builder9.setStringRes(2132017844);
               ProtoUtil.addTitle(ProtoUtil.fieldOf(builder9), builder8);
               MessageBuilder builder10 = protoMessage22.newBuilder();
               builder10.getClass();
               ProtoUtil.initBuilder(builder10);
               builder10.setStringRes(2132017843);
               ProtoUtil.addSubtitle(ProtoUtil.fieldOf(builder10), builder8);
               MessageBuilder builder11 = protoMessage22.newBuilder();
               builder11.getClass();
               ProtoUtil.initBuilder(builder11);
               builder11.setStringRes(2132017902);
               ProtoUtil.addButton(ProtoUtil.fieldOf(builder11), builder8);
               MessageBuilder builder12 = protoMessage22.newBuilder();
               builder12.getClass();
               ProtoUtil.initBuilder(builder12);
               builder12.setStringRes(2132017880);
               ProtoUtil.addLink(ProtoUtil.fieldOf(builder12), builder8);
               ConsentResponse consentResponse2 = ProtoUtil.buildResponse(builder8);
               builder7.ensureMutable();
               ConsentPrimitiveData messageInfo2 = (ConsentPrimitiveData) builder7.instance;
               messageInfo2.thirdToggle = consentResponse2;
               messageInfo2.bitField |= 1024;
               ConsentPrimitiveData primitiveData2 = ProtoUtil.buildPrimitive(builder7);
               // Unlike case 0, the finished message goes to flavorSelectionConfirmed instead of
               // cancelOptIn.
               generalOptInFragmentPeer2.getViewModel().flavorSelectionConfirmed(primitiveData2);
            }
            else {
               generalOptInFragmentPeer2.getViewModel().flavorSelectionConfirmed(GeneralOptInFragmentPeer.defaultInstance);
            }

            return EventResult.CONSUMED;
         case 2:
            ((NegativeButtonEvent) event).getClass();
            // The target keeps the dialog fragment in storage and the logging helper in settings;
            // both are untyped and cast here.
            AutoRemovingStableEnvironmentManager autoRemovingStableEnvironmentManager = ((AutoRemovingStableEnvironmentManager) this.target);
            StringProviderDialogFragment stringProviderDialogFragment = (StringProviderDialogFragment) autoRemovingStableEnvironmentManager.storage;
            // A fresh ButtonEvent is logged together with the dialog's negative button view; this
            // branch only logs and does not dismiss.
            ButtonEvent buttonEventCreate = ButtonEvent.create();
            // The fragment's dialog is an AlertDialog. Throughout this
            // class, -2 is paired with negative-button events and -1 with positive ones.
            Button v = ((AlertDialog) stringProviderDialogFragment.getDialog()).getButton(-2);
            ((LoggingHelper) autoRemovingStableEnvironmentManager.settings).log(buttonEventCreate, v);
            return EventResult.CONSUMED;
         case 3:
            ((PositiveButtonEvent) event).getClass();
            AutoRemovingStableEnvironmentManager autoRemovingStableEnvironmentManager2 = ((AutoRemovingStableEnvironmentManager) this.target);
            StringProviderDialogFragment stringProviderDialogFragment2 = (StringProviderDialogFragment) autoRemovingStableEnvironmentManager2.storage;
            ButtonEvent buttonEventCreate2 = ButtonEvent.create();
            Button v2 = ((AlertDialog) stringProviderDialogFragment2.getDialog()).getButton(-1);
            ((LoggingHelper) autoRemovingStableEnvironmentManager2.settings).log(buttonEventCreate2, v2);
            // The positive press logs as case 2 does, but returns an EventResult carrying
            // DialogModule's shared INSTANCE instead of CONSUMED.
            DialogModule dialogModule = DialogModule.INSTANCE;
            return new EventResult(dialogModule);
         case 4:
            ((NegativeButtonEvent) event).getClass();
            // Cases 4 and 5 repeat cases 2 and 3 for the second dialog fragment type, whose
            // logging helper is a typed field.
            StringProviderTwoPeer dialogFragmentHolder = ((StringProviderTwoPeer) this.target);
            StringProviderDialogFragmentTwo stringProviderDialogFragmentTwo = dialogFragmentHolder.fragment;
            ButtonEvent buttonEventCreate3 = ButtonEvent.create();
            Button v3 = ((AlertDialog) stringProviderDialogFragmentTwo.getDialog()).getButton(-2);
            dialogFragmentHolder.loggingHelper.log(buttonEventCreate3, v3);
            return EventResult.CONSUMED;
         case 5:
            ((PositiveButtonEvent) event).getClass();
            StringProviderTwoPeer dialogFragmentHolder2 = ((StringProviderTwoPeer) this.target);
            StringProviderDialogFragmentTwo stringProviderDialogFragmentTwo2 = dialogFragmentHolder2.fragment;
            ButtonEvent buttonEventCreate4 = ButtonEvent.create();
            Button v4 = ((AlertDialog) stringProviderDialogFragmentTwo2.getDialog()).getButton(-1);
            dialogFragmentHolder2.loggingHelper.log(buttonEventCreate4, v4);
            DialogModuleTwo dialogModuleTwo = DialogModuleTwo.INSTANCE;
            // Returns DialogModuleTwo's INSTANCE, the event type that case 0 casts to.
            return new EventResult(dialogModuleTwo);
         case 6:
            ((EmptyToken) event).getClass();
            // Finishes the nav root activity with a result code derived from the opt-in arguments
            // in the intent that launched it.
            NavRootActivity navRootActivity = ((OptInNavRootPeer) this.target).activity;
            Intent intent2 = navRootActivity.getIntent();
            intent2.getClass();
            OptInFlowArgsProto optInFlowArgs = RestoreSetupUtils.getOptInFlowArgs(intent2);
            OptInArguments optInArguments;
            // Only kind 1 carries OptInArguments in value; any other kind falls back to the
            // default arguments.
            if (optInFlowArgs.kind == 1) {
                optInArguments = (OptInArguments) optInFlowArgs.value;
            }
            else {
                optInArguments = OptInArguments.DEFAULT_INSTANCE;
            }
            int number = HashUtil.forNumber(optInArguments.role);
            // A role that maps to 0 is treated as 1 before the terminal check.
            if (number == 0) {
               number = 1;
            }
            // Terminal roles give -1, Activity.RESULT_OK, and all others give 0, RESULT_CANCELED.
            navRootActivity.setResult(true == RestoreSetupUtils.isTerminalResultCode(number) ? -1 : 0);
            navRootActivity.finish();
            return EventResult.CONSUMED;
         case 7:
            // A null optInResult leaves intent null, so the activity still finishes with
            // RESULT_OK, but with no result data.
            OptInFinishedEvent optInFinishedEvent = (OptInFinishedEvent) event;
            optInFinishedEvent.getClass();
            Object obj = this.target;
            PagedBackupSettings optInResult = optInFinishedEvent.optInResult;
            if (optInResult != null) {
               ((OptInNavRootPeer) obj).resultStore.store(optInResult);
               // The result is stored first, then serialised as raw bytes under the key
               // opt_in_result in a one-entry bundle attached to the reply intent.
               Intent intent3 = new Intent();
               Pair2[] pArr = new Pair2[1];
               byte[] byteArray = optInResult.toByteArray();
               pArr[0] = new Pair2("opt_in_result", byteArray);
               intent = intent3.putExtras(BundleUtils.bundleOf(pArr));
               object = intent;
            }
            NavRootActivity navRootActivity2 = ((OptInNavRootPeer) obj).activity;
            navRootActivity2.setResult(Activity.RESULT_OK, intent);
            navRootActivity2.finish();
            return EventResult.CONSUMED;
         // Navigates the activity helper to NavRootDestination, passed as a one-element list, with
         // OptInNavRootPeer's shared default arguments.
         case 8:
            ((DefaultToken) event).getClass();
            ((OptInNavRootPeer) this.target).activityHelper.navigateTo(GuavaImmutableList.q(NavRootDestination.class), OptInNavRootPeer.defaultArgs);
            return EventResult.CONSUMED;
         case 9:
            StartNextActivityEvent startNextActivityEvent = (StartNextActivityEvent) event;
            startNextActivityEvent.getClass();
            HeadStartAccountSelectorActivity headStartAccountSelectorActivity = ((HeadStartAccountSelectorPeer) this.target).activity;
            Intent intent4 = headStartAccountSelectorActivity.getIntent();
            // The follow-up intent is the parcelable extra next_intent on this activity's own
            // launching intent; when it is absent or fails the check, nothing is launched.
            Intent intent5 = BundleUtils.getParcelableExtra(intent4, "next_intent", Intent.class);
            if (intent5 != null && isLaunchableNextIntent(headStartAccountSelectorActivity, intent5)) {
               // Clears all four URI grant flags before forwarding, so flags on the stored intent
               // grant the launched activity no read, write, persistable or prefix URI access.
               intent5.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
               // Attaches the account chosen in the event to the forwarded intent.
               IntentAccounts.putAccount(intent5, startNextActivityEvent.accountId);
               CallableWrapper.startActivitySafely(headStartAccountSelectorActivity, intent5);
            }
            // The activity finishes whether or not the next intent was launched.
            headStartAccountSelectorActivity.finish();
            return EventResult.CONSUMED;
         // Navigates to AccountSelectionDestination, passed as a one-element list, with the peer's
         // shared noOpListener.
         case 10:
            ((EmptyEvent) event).getClass();
            ((HeadStartAccountSelectorPeer) this.target).accountSource.navigateTo(GuavaImmutableList.q(AccountSelectionDestination.class), HeadStartAccountSelectorPeer.noOpListener);
            return EventResult.CONSUMED;
         // A negative press on the cancel-confirmation dialog only logs and dismisses; no event is
         // sent onward.
         case 11:
            ((NegativeButtonEvent) event).getClass();
            WifiDialogHolder wifiDialogHolder = ((WifiDialogHolder) this.target);
            CancelConfirmationDialogFragment cancelDialogFragment = wifiDialogHolder.peer;
            ButtonEvent buttonEventCreate5 = ButtonEvent.create();
            Button v5 = ((AlertDialog) cancelDialogFragment.getDialog()).getButton(-2);
            wifiDialogHolder.loggingHelper.log(buttonEventCreate5, v5);
            cancelDialogFragment.dismissInternal();
            return EventResult.CONSUMED;
         case 12:
            ((PositiveButtonEvent) event).getClass();
            WifiDialogHolder wifiDialogHolder2 = ((WifiDialogHolder) this.target);
            CancelConfirmationDialogFragment cancelDialogFragment2 = wifiDialogHolder2.peer;
            ButtonEvent buttonEventCreate6 = ButtonEvent.create();
            Button v6 = ((AlertDialog) cancelDialogFragment2.getDialog()).getButton(-1);
            wifiDialogHolder2.loggingHelper.log(buttonEventCreate6, v6);
            // Sends a CancelEvent through the fragment before dismissing it; cases 15 and 16 are
            // the branches in this class that take a CancelEvent.
            FragmentEvents.sendEvent(new CancelEvent(), cancelDialogFragment2);
            cancelDialogFragment2.dismissInternal();
            return EventResult.CONSUMED;
         case 13:
            ((NegativeButtonEvent) event).getClass();
            AlarmController progressSource = ((AlarmController) this.target);
            ConnectToWifiDialogFragment connectToWifiDialogFragment3 = progressSource.dialog;
            ButtonEvent buttonEventCreate7 = ButtonEvent.create();
            Button v7 = ((AlertDialog) connectToWifiDialogFragment3.getDialog()).getButton(-2);
            progressSource.loggingHelper.log(buttonEventCreate7, v7);
            connectToWifiDialogFragment3.dismissInternal();
            // Both buttons of this dialog dismiss it and move the view model to the start-export
            // state; only the positive one also opens settings.
            progressSource.getViewModel().changeUiStateToStartExport();
            return EventResult.CONSUMED;
         case 14:
            ((PositiveButtonEvent) event).getClass();
            AlarmController progressSource2 = ((AlarmController) this.target);
            ConnectToWifiDialogFragment connectToWifiDialogFragment4 = progressSource2.dialog;
            ButtonEvent buttonEventCreate8 = ButtonEvent.create();
            Button v8 = ((AlertDialog) connectToWifiDialogFragment4.getDialog()).getButton(-1);
            progressSource2.loggingHelper.log(buttonEventCreate8, v8);
            connectToWifiDialogFragment4.dismissInternal();
            progressSource2.getViewModel().changeUiStateToStartExport();
            // android.settings.WIFI_SETTINGS is the platform action for the Wi-Fi settings screen,
            // started from the fragment after it is dismissed.
            Intent intent6 = new Intent("android.settings.WIFI_SETTINGS");
            FragmentEvents.startActivity(connectToWifiDialogFragment4, intent6);
            return EventResult.CONSUMED;
         case 15:
            ((CancelEvent) event).getClass();
            // Logs the event with a fixed source location, then cancels the export through the
            // view model held in the peer's lazy holder.
            CopyingFragmentPeer.logger.atLevel().withLocation("com/google/android/apps/restore/osmigration/export/CopyingFragmentPeer", "onCancelEvent", 130, "CopyingFragmentPeer.kt").info("CancelEvent received");
            ((ExportViewModel) ((LazyValue) ((CopyingFragmentPeer) this.target).viewModelLazy).getValue()).cancelExport();
            return EventResult.CONSUMED;
         case 16:
            ((CancelEvent) event).getClass();
            // Same handling as case 15, but the view model comes from the peer's getViewModel.
            DataSelectorFragmentPeer.logger.atLevel().withLocation("com/google/android/apps/restore/osmigration/export/DataSelectorFragmentPeer", "onCancelEvent", 522, "DataSelectorFragmentPeer.kt").info("CancelEvent received");
            ((DataSelectorFragmentPeer) this.target).getViewModel().cancelExport();
            return EventResult.CONSUMED;
         case 17:
            ((NegativeButtonEvent) event).getClass();
            ViewModelHolderTwo viewModelHolderTwo = ((ViewModelHolderTwo) this.target);
            ViewModelHolderThree viewModelHolderThree = viewModelHolderTwo.dialog;
            ButtonEvent buttonEventCreate9 = ButtonEvent.create();
            Button v9 = ((AlertDialog) viewModelHolderThree.getDialog()).getButton(-2);
            viewModelHolderTwo.loggingHelper.log(buttonEventCreate9, v9);
            viewModelHolderThree.dismissInternal();
            return EventResult.CONSUMED;
         case 18:
            ((PositiveButtonEvent) event).getClass();
            ViewModelHolderTwo viewModelHolderTwo2 = ((ViewModelHolderTwo) this.target);
            ViewModelHolderThree viewModelHolderThree2 = viewModelHolderTwo2.dialog;
            ButtonEvent buttonEventCreate10 = ButtonEvent.create();
            Button v10 = ((AlertDialog) viewModelHolderThree2.getDialog()).getButton(-1);
            viewModelHolderTwo2.loggingHelper.log(buttonEventCreate10, v10);
            // Sends an AccountSelectorEvent, the event case 19 handles, before dismissing.
            FragmentEvents.sendEvent(new AccountSelectorEvent(), viewModelHolderThree2);
            viewModelHolderThree2.dismissInternal();
            return EventResult.CONSUMED;
         case 19:
            ((AccountSelectorEvent) event).getClass();
            AccountSelectionFragmentPeer.logger.atLevel().withLocation("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionFragmentPeer", "onConfirmAccount", 213, "AccountSelectionFragmentPeer.kt").info("User confirmed account choice in the dialog.");
            AccountSelectionFragmentPeer accountSelectionFragmentPeer = ((AccountSelectionFragmentPeer) this.target);
            // Finishes with the number of accounts at the moment of confirmation, together with
            // true.
            accountSelectionFragmentPeer.finishWithResult(accountSelectionFragmentPeer.accounts.size(), true);
            return EventResult.CONSUMED;
         default:
            // Reached by any caseId other than 0 to 19. The pending request is cleared first. The
            // cached entry for the request is then removed and turned into the previous state. The
            // callback receives that previous state, a new state wrapping the same request, and
            // callbackTarget.
            Object obj2 = this.target;
            OptInGatewayEvent optInGatewayEvent = (OptInGatewayEvent) event;
            ConfigLoader configLoader = (ConfigLoader) obj2;
            configLoader.pendingRequest = null;
            Request request = optInGatewayEvent.getContent().request;
            ConsentPayloadState previousState = ConsentPayloadState.from(configLoader.requestCache.removeKey(request));
            ConsentPayloadState newState = new ConsentPayloadState(request);
            configLoader.stateCallback.onStateChanged(previousState, newState, configLoader.callbackTarget);
            return EventResult.CONSUMED;
      }
   }
}
