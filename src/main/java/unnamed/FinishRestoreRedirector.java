/*
 * Builds the redirect for one finish-restore gateway request. It turns the incoming Intent into a
 * NavRootStateMessage, optionally merges precalculated restore settings into it, and returns an
 * already-completed future holding a nav root Intent. The caller string and a suppress-prompt flag
 * go into an ApiDataMessage set as the finish section. A setup header comes either from
 * contract-parsed input or straight from Intent extras, depending on the handler's settings.
 * Precalculated data is read from the extras under a fixed key and, unless one tap is enabled,
 * merged and handed to the handler's scheduler.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class FinishRestoreRedirector implements Redirector {
  final FinishRestoreGatewayHandler handler;
  final ContentGateway request;

  public FinishRestoreRedirector(FinishRestoreGatewayHandler handler, ContentGateway request) {
    this.handler = handler;
    this.request = request;
  }

  @Override
  public GatewayResult onError(Throwable error) {
    // Any failure maps to an empty GatewayResult; the error is neither logged nor rethrown.
    return GatewayResult.ofNullable(null);
  }

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}

  @Override
  public Optional2 getRequiredModules() {
    return EmptyValue2.INSTANCE;
  }

  @Override
  public PendingResult3 getRedirectIntent(BackupStateReporter reporter) {
    NavRootStateMessage args;
    // Both branches build the same shape of message. They differ only in where the suppress-prompt
    // flag and the setup header come from: ActivityContract(0)'s parsed FinishRestoreApiArgs, or raw
    // Intent extras.
    if (this.handler.settings.isEnabled()) {
      ((LogRecord) FinishRestoreGatewayHandler.LOGGER.atInfo()
          .withLogSite(
              "com/google/android/apps/restore/qs/finishrestore/FinishRestoreGatewayHandler$getRedirector$<anonymous>",
              "getRedirectIntent",
              55,
              "FinishRestoreGatewayHandler.kt"))
          .log("Using AOJ contracts to handle API calls");
      ContractBase key = new FinishRestoreApiContract(0);
      Intent store = (Intent) request.store;
      // request.store must be a non-null Intent; the check throws before extractArgument reads it.
      StringUtils2.checkNotNull(store);
      FinishRestoreApiArgs options = (FinishRestoreApiArgs) key.extractArgument(store);
      MessageBuilder sessionBuilder = NavRootStateMessage.defaultInstance.newBuilder();
      StringUtils2.checkNotNullExpressionValue(sessionBuilder, "newBuilder(...)");

      MessageBuilder iecBuilder = ApiDataMessage.defaultInstance.newBuilder();
      StringUtils2.checkNotNullExpressionValue(iecBuilder, "newBuilder(...)");

      // A null delegate is stored as an empty caller string rather than left unset.
      MigrationDataUtil.setFinishRestoreCaller((String) (request.delegate != null ? request.delegate : ""), iecBuilder);
      MigrationDataUtil.setSuppressWorkProfilePrompt(options.suppressPrompt, iecBuilder);

      MigrationDataUtil.setFinishRestoreRequest(
          MigrationDataUtil.buildFinishRestoreRequest(iecBuilder),
          sessionBuilder);

      MigrationDataUtil.setSetupWizardInfo(
          MigrationDataUtil.buildSetupState(options.setupState),
          sessionBuilder);

      args = MigrationDataUtil.buildQuickStartContext(sessionBuilder);
    } else {
      Intent store = (Intent) request.store;
      MessageBuilder sessionBuilder = NavRootStateMessage.defaultInstance.newBuilder();
      StringUtils2.checkNotNullExpressionValue(sessionBuilder, "newBuilder(...)");

      MessageBuilder iecBuilder = ApiDataMessage.defaultInstance.newBuilder();
      StringUtils2.checkNotNullExpressionValue(iecBuilder, "newBuilder(...)");

      MigrationDataUtil.setFinishRestoreCaller(
          (String) (request.delegate != null ? request.delegate : ""),
          iecBuilder);

      // The flag is true when either extra is true, and both default to false when absent; for
      // example, only did_provision_work_account_start=true still gives true.
      MigrationDataUtil.setSuppressWorkProfilePrompt(
          store.getBooleanExtra("suppress_work_profile_prompt", false) ||
              store.getBooleanExtra("did_provision_work_account_start", false),
          iecBuilder);

      MigrationDataUtil.setFinishRestoreRequest(
          MigrationDataUtil.buildFinishRestoreRequest(iecBuilder),
          sessionBuilder);

      StringUtils2.checkNotNull(store);
      MigrationDataUtil.setSetupWizardInfo(
          MigrationDataUtil.readSetupExtras(store),
          sessionBuilder);

      args = MigrationDataUtil.buildQuickStartContext(sessionBuilder);
    }

    Intent store = (Intent) request.store;
    StringUtils2.checkNotNull(store);

    // With no extras, precalc and initData stay null, the merge is skipped, and the args built
    // above are used as they are.
    Bundle extras = store.getExtras();
    FinishRestorePrecalculatedData precalc =
        extras != null
            ? (FinishRestorePrecalculatedData) BundleNumbers.getProto(
            extras,
            "finish_restore_precalculated_data",
            FinishRestorePrecalculatedData.DESERIALIZER
        )
            : null;

    RestoreSettingsProto initData = precalc != null ? precalc.initData : null;

    if (initData != null) {
      // One tap takes priority: the precalculated data is then neither merged into args nor
      // scheduled.
      if (DeviceUtil.isOneTapEnabled(handler.context)) {
        Logger5 log = FinishRestoreGatewayHandler.LOGGER;
        ((LogRecord) log.atInfo()
            .withLogSite(
                "com/google/android/apps/restore/qs/finishrestore/FinishRestoreGatewayHandler$getRedirector$<anonymous>",
                "getRedirectIntent",
                91,
                "FinishRestoreGatewayHandler.kt"))
            .log("One tap is enabled, ignoring precalculated data");
      } else {
        RestoreSettingsProto precalcData = precalc.initData;
        Logger5 log = FinishRestoreGatewayHandler.LOGGER;
        ((LogRecord) log.atInfo()
            .withLogSite(
                "com/google/android/apps/restore/qs/finishrestore/FinishRestoreGatewayHandler$getRedirector$<anonymous>",
                "getRedirectIntent",
                96,
                "FinishRestoreGatewayHandler.kt"))
            .log("Starting with precalculated data");

        // Merge the precalculated data into the redirect args
        ((LogRecord) log.atInfo()
            .withLogSite(
                "com/google/android/apps/restore/qs/finishrestore/FinishRestoreGatewayHandler",
                "updateArgs",
                126,
                "FinishRestoreGatewayHandler.kt"))
            .log("initial args=%s", MigrationDataUtil.describeQuickStart(args));

        // Merging works on a builder copy, and args is replaced only at buildQuickStartContext below, so
        // the earlier log shows the unmerged args.
        MessageBuilder argsBuilder = args.toBuilder();

        // Missing device and restore states fall back to their default messages so these setters
        // never receive null; the accounts flag is passed through as is.
        TransferMessage deviceState = precalcData.mode;
        if (deviceState == null) {
          deviceState = TransferMessage.defaultInstance;
        }
        MigrationDataUtil.setQuickStartInfo(deviceState, argsBuilder);

        RestoreInfo restoreState = precalcData.restoreInfo;
        if (restoreState == null) {
          restoreState = RestoreInfo.DEFAULT_INSTANCE;
        }
        MigrationDataUtil.setRestoreInfo(restoreState, argsBuilder);

        MigrationDataUtil.setHasAccounts(precalcData.enabled, argsBuilder);

        // The header is rebuilt from the current suwInfo, or a default one, with only the session id
        // replaced, so other header fields set earlier survive the merge.
        SuwInfoMessage suwInfo = args.suwInfo;
        if (suwInfo == null) {
          suwInfo = SuwInfoMessage.defaultInstance;
        }
        MessageBuilder suwInfoBuilder = suwInfo.toBuilder();
        MigrationDataUtil.setSessionId(precalcData.timestamp, suwInfoBuilder);
        MigrationDataUtil.setSetupWizardInfo(MigrationDataUtil.buildSetupWizardInfo(suwInfoBuilder), argsBuilder);

        args = MigrationDataUtil.buildQuickStartContext(argsBuilder);

        ((LogRecord) log.atInfo()
            .withLogSite(
                "com/google/android/apps/restore/qs/finishrestore/FinishRestoreGatewayHandler",
                "updateArgs",
                136,
                "FinishRestoreGatewayHandler.kt"))
            .log("updated args to %s", MigrationDataUtil.describeQuickStart(args));

        // Scheduling gets the merged args, not the original ones, together with the precalculated
        // restore app type.
        handler.scheduler.navigateTo(args, precalcData.count, false);
      }
    }

    Logger5 logger = FinishRestoreGatewayHandler.LOGGER;
    ((LogRecord) logger.atInfo()
        .withLogSite(
            "com/google/android/apps/restore/qs/finishrestore/FinishRestoreGatewayHandler$getRedirector$<anonymous>",
            "getRedirectIntent",
            107,
            "FinishRestoreGatewayHandler.kt"))
        .log("Redirecting with args: %s", MigrationDataUtil.describeQuickStart(args));

    // The node id is put after the incoming extras are copied, so it wins over any copied extra
    // with the same key.
    Intent intent = MigrationDataUtil.buildNavRootIntent(handler.context, args);

    IntentUtils.copyExtras(store, intent);
    intent.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", NodeIdUtils.getNodeIdFromIntent(store));

    // The future is already complete when returned; no work is deferred.
    return ByteSearch.immediateFuture(GatewayResult.of(intent));
  }
}
