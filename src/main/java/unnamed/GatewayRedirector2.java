/*
 * Turns an onboarding gateway request into a redirect decision: getRedirectIntent reads the
 * caller's Intent from request.store and, by caseId, returns a future holding either a failure or
 * a success carrying a destination Intent. Case 3 is the only branch without a synchronous check;
 * it launches a coroutine on the handler's scope and returns its future instead. Every other
 * branch first requires a setup-wizard Intent, then copies the setup-wizard extras and the
 * onboarding node id onto the destination. onError and getRequiredModules give the same answer for
 * every caseId, and onStart and onStop do nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.restore.onboarding.bestofgoogleai.BestOfGoogleAiActivity;
import com.google.android.apps.restore.onboarding.personalization.PersonalizationActivity;
import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsActivity;
import com.google.android.apps.restore.restoreanytime.intro.IntroActivity;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;

/**
 * One redirector serves several handlers, chosen by caseId. 0 is personalization, 1
 * BestOfGoogleAi, 2 suggested actions, 3 an ExportGatewayHandler coroutine, and 4 unsupported
 * device. Any other value is restore anytime. provider must be the handler type that its case
 * casts to, or redirect throws ClassCastException.
 */
public final class GatewayRedirector2 implements Redirector {
   /**
    * Picks the branch in each switch; fixed at construction, so one instance always serves one
    * handler.
    */
   private final int caseId;
   /**
    * Read only inside getRedirectIntent, where each case casts it to its own handler type to get
    * an application, context or scope.
    */
   final Object provider;
   /**
    * Its store field is cast to the caller's Intent by each case that reads it; case 3 passes the
    * whole request to its coroutine.
    */
   final ContentGateway request;

   /**
    * Stores an ExportGatewayHandler as provider, the type that case 3 casts to.
    */
   public GatewayRedirector2(ExportGatewayHandler handler, ContentGateway request, int caseId) {
      this.caseId = caseId;
      this.provider = handler;
      this.request = request;
   }

   /**
    * All caseIds fall through to one failure with a null message, whatever the error.
    */
   @Override
   public final RedirectResult onError(Throwable error) {
      switch(this.caseId) {
      case 0:
      case 1:
      case 2:
      case 3:
      default:
         return RedirectResult.failure(null);
      }
   }

   /**
    * Both branches return EmptyValue2.INSTANCE, so the result is the same for every caseId.
    */
   @Override
   public final Optional2 getRequiredModules() {
      EmptyValue2 absent;
      switch(this.caseId) {
      case 0:
      case 1:
      case 2:
      case 3:
      default:
         absent = EmptyValue2.INSTANCE;
         return absent;
      case 4:
         absent = EmptyValue2.INSTANCE;
         return absent;
      }
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   /**
    * Except for case 3, each branch computes its answer at once and wraps it with
    * ByteSearch.immediateFuture, so the returned future is already complete; reporter is not read
    * by any branch.
    */
   @Override
   public final PendingResult3 getRedirectIntent(BackupStateReporter reporter) {
      Logger2 logger;
      LogBuilder builder;
      switch(this.caseId) {
      case 0: {
         logger = PersonalizationGatewayFactory.logger;
         builder = (LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 37, "PersonalizationGatewayHandler.kt");
         // A store that is not an Intent would throw ClassCastException here.
         Intent source = (Intent) this.request.store;
         builder.log("getRedirectIntent: isAnySetupWizard: %s", CollectionUtils.isSetupIntent(source));
         // A non-setup caller gets a failure that carries an empty Intent rather than a
         // destination.
         if(!CollectionUtils.isSetupIntent(source)) {
            return ByteSearch.immediateFuture(RedirectResult.failureWithIntent("The call is not made from Setup Wizard", new Intent()));
         } else {
            Application application = ((PersonalizationGatewayFactory) this.provider).application;
            Intent destination = new Intent(application, PersonalizationActivity.class);
            destination.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", NodeIdUtils.getNodeIdFromIntent(source));
            CollectionUtils.copySetupWizardExtras(source, destination);
            // is_coming_back is copied only when present, so a missing extra stays missing on the
            // destination instead of becoming false.
            if(source.hasExtra("is_coming_back")) {
               destination.putExtra("is_coming_back", source.getBooleanExtra("is_coming_back", false));
            }

            ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 60, "PersonalizationGatewayHandler.kt")).log("destIntent: %s", destination.toUri(0));
            return ByteSearch.immediateFuture(RedirectResult.success(destination));
         }
      }
      case 1: {
         logger = BestOfGoogleAiGatewayHandler.logger;
         builder = (LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/bestofgoogleai/BestOfGoogleAiGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 37, "BestOfGoogleAiGatewayHandler.kt");
         Intent source = (Intent) this.request.store;
         builder.log("getRedirectIntent: isAnySetupWizard: %s", CollectionUtils.isSetupIntent(source));
         if(!CollectionUtils.isSetupIntent(source)) {
            return ByteSearch.immediateFuture(RedirectResult.failureWithIntent("The call is not made from Setup Wizard", new Intent()));
         } else {
            Application application = ((BestOfGoogleAiGatewayHandler) this.provider).application;
            Intent destination = new Intent(application, BestOfGoogleAiActivity.class);
            // Same steps as case 0, without the is_coming_back extra.
            destination.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", NodeIdUtils.getNodeIdFromIntent(source));
            CollectionUtils.copySetupWizardExtras(source, destination);
            ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/bestofgoogleai/BestOfGoogleAiGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 51, "BestOfGoogleAiGatewayHandler.kt")).log("destIntent: %s", destination.toUri(0));
            return ByteSearch.immediateFuture(RedirectResult.success(destination));
         }
      }
      case 2: {
         logger = SuggestedActionsGatewayHandler.logger;
         builder = (LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 39, "SuggestedActionsGatewayHandler.kt");
         Intent source = (Intent) this.request.store;
         builder.log("getRedirectIntent: isAnySetupWizard: %s", CollectionUtils.isSetupIntent(source));
         if(!CollectionUtils.isSetupIntent(source)) {
            return ByteSearch.immediateFuture(RedirectResult.failureWithIntent("The call is not made from Setup Wizard", new Intent()));
         }

         ContractBase contract = new SuggestedActionsNode();
         // The caller's arguments are parsed through the SuggestedActionsNode contract before the
         // item array is checked.
         SuggestedActionsRequest args = (SuggestedActionsRequest) contract.extractArgument(source);
         LogBuilder emptyLog = (LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 55, "SuggestedActionsGatewayHandler.kt");
         SuggestedActionsApiContract.SuggestedActionItemInfo[] itemInfos = args.suggestedActionItemInfos;
         int length = itemInfos.length;
         emptyLog.log("getRedirectIntent: suggestedActionItemInfos.isEmpty(): %s", length == 0);
         // An empty array fails before any destination is built, with an empty Intent as in the
         // non-setup failure.
         if(length == 0) {
            return ByteSearch.immediateFuture(RedirectResult.failureWithIntent("The suggested action item infos are empty", new Intent()));
         }

         Application application = ((SuggestedActionsGatewayHandler) this.provider).application;
         Intent destination = new Intent(application, SuggestedActionsActivity.class);
         CollectionUtils.copySetupWizardExtras(source, destination);
         destination.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", NodeIdUtils.getNodeIdFromIntent(source));
         // The item array is forwarded unchanged so the destination activity gets the same
         // suggested actions.
         destination.putExtra("suggested_action_item_infos", itemInfos);
         ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 80, "SuggestedActionsGatewayHandler.kt")).log("destIntent: %s", destination.toUri(0));
         return ByteSearch.immediateFuture(RedirectResult.success(destination));
      }
      case 3: {
         ExportGatewayHandler handler = (ExportGatewayHandler) this.provider;
         SwitchingSuspendLambda block = new SwitchingSuspendLambda(handler, this.request, null, 19);
         // No setup-wizard check runs here; whatever the launched coroutine produces becomes the
         // redirect result.
         return StringUtils2.launchFuture(handler.scope, block);
      }
      case 4: {
         Intent source = (Intent) this.request.store;
         // Case 4 and the default branch fail with a message only, without an Intent.
         if(!CollectionUtils.isSetupIntent(source)) {
            return ByteSearch.immediateFuture(RedirectResult.failure("The call is not made from Setup Wizard"));
         }

         ContractBase contract = new UnsupportedDeviceContract(0);
         UnsupportedDeviceArgs args = (UnsupportedDeviceArgs) contract.extractArgument(source);
         MessageBuilder stateBuilder = NavRootStateMessage.DEFAULT_INSTANCE.createBuilder();
         MessageBuilder reasonBuilder = SimpleIntMessage.DEFAULT_INSTANCE.createBuilder();
         // Maps the contract's reason code onto the proto enum.
         UnsupportedReason reason;
         // The code is shifted down by one before matching, so reason 3 maps to DO device, 4 to
         // wrong device, 5 to too old, and any other code, for example 1 or 2, to unknown.
         switch(args.reason - 1) {
         case 2:
            reason = UnsupportedReason.UNSUPPORTED_REASON_DO_DEVICE;
            break;
         case 3:
            reason = UnsupportedReason.UNSUPPORTED_REASON_WRONG_DEVICE;
            break;
         case 4:
            reason = UnsupportedReason.UNSUPPORTED_REASON_DEVICE_TOO_OLD;
            break;
         default:
            reason = UnsupportedReason.UNSUPPORTED_REASON_UNKNOWN;
         }

         // copyOnWrite comes before each direct write to a builder's instance so the shared
         // default instance is never modified.
         reasonBuilder.copyOnWrite();
         ((SimpleIntMessage) reasonBuilder.instance).count = reason.getNumber();
         qpt built = (qpt) reasonBuilder.build();
         SimpleIntMessage reasonMessage = (SimpleIntMessage) built;
         stateBuilder.copyOnWrite();
         NavRootStateMessage state = (NavRootStateMessage) stateBuilder.instance;
         state.payload = reasonMessage;
         // The reason message becomes the state's payload; the setup-wizard info from args.state
         // is then added before the context message is built.
         state.count = 7;
         MigrationDataUtil.setSetupWizardInfo(MigrationDataUtil.buildSetupState(args.state), stateBuilder);
         NavRootStateMessage message = MigrationDataUtil.buildQuickStartContext(stateBuilder);
         // Unlike the other cases, the destination is built by MigrationDataUtil from the
         // assembled state message and the provider's context, not from an activity class.
         Intent destination = MigrationDataUtil.buildNavRootIntent(((ProactiveAssistanceIntentFactory) this.provider).context, message);
         CollectionUtils.copySetupWizardExtras(source, destination);
         destination.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", NodeIdUtils.getNodeIdFromIntent(source));
         return ByteSearch.immediateFuture(RedirectResult.success(destination));
      }
      // Every caseId outside 0 to 4 lands here, negative values included.
      default: {
         Intent source = (Intent) this.request.store;
         if(!CollectionUtils.isSetupIntent(source)) {
            return ByteSearch.immediateFuture(RedirectResult.failure("The call is not made from Setup Wizard"));
         }

         ContractBase contract = new RestoreAnytimeIntroContract(0);
         // Only a config lifecycle equal to RESTORE_ANYTIME's value passes; any other lifecycle
         // fails without a destination.
         if(((RestoreAnytimeIntroArgs) contract.extractArgument(source)).config.lifecycle != RestoreMode3.RESTORE_ANYTIME.value) {
            return ByteSearch.immediateFuture(RedirectResult.failure("The call is not made from Restore Anytime lifecycle"));
         }

         Application application = ((RestoreAnytimeGatewayHandler) this.provider).application;
         Intent destination = new Intent(application, IntroActivity.class);
         CollectionUtils.copySetupWizardExtras(source, destination);
         destination.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", NodeIdUtils.getNodeIdFromIntent(source));
         return ByteSearch.immediateFuture(RedirectResult.success(destination));
      }
      }
   }

   /**
    * Takes the request before the provider and accepts any provider type; the case chosen by
    * caseId decides what type it must be.
    */
   public GatewayRedirector2(ContentGateway request, Object provider, int caseId) {
      this.caseId = caseId;
      this.request = request;
      this.provider = provider;
   }
}
