/*
 * The start-restore gateway (the page router's qs.startrestore.StartRestore): for each request it
 * opens the quick-start root with a start-restore request (the caller package and the wizard's
 * start-restore options) and the wizard's setup extras, which Init reads to decide on StartRestore.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

// guess: no file holds this handler (UwsBlockerTask's log lines name it); written as the
// finish-restore gateway's plain-extras branch, with MigrationDataUtil's start-restore setters
public final class StartRestoreGatewayHandler implements GatewayRequestHandler {

  public static final Logger6 LOGGER = Logger6.getLogger(
      "com/google/android/apps/restore/qs/startrestore/StartRestoreGatewayHandler");

  public final Context context;

  public StartRestoreGatewayHandler(Context context) {
    this.context = context;
  }

  @Override
  public Redirector getRedirector(ContentGateway request) {
    Intent store = (Intent) request.store;
    MessageBuilder requestBuilder = SuggestedRestoreTypes.DEFAULT_INSTANCE.createBuilder();
    MigrationDataUtil.setStartRestoreCaller((String) (request.delegate != null ? request.delegate : ""), requestBuilder);
    // guess: the wizard's extras are named as describeQuickStart names the request's fields
    MigrationDataUtil.setRestoreInBackground(store.getBooleanExtra("restore_in_background", false), requestBuilder);
    String hashedAndroidId = store.getStringExtra("hashed_android_id");
    MigrationDataUtil.setHashedAndroidId(hashedAndroidId != null ? hashedAndroidId : "", requestBuilder);
    MigrationDataUtil.setDemoModeSupported(store.getBooleanExtra("is_demo_mode_supported", false), requestBuilder);
    MigrationDataUtil.setPromptForRestore(store.getBooleanExtra("prompt_for_restore", false), requestBuilder);

    MessageBuilder sessionBuilder = NavRootStateMessage.DEFAULT_INSTANCE.createBuilder();
    MigrationDataUtil.setStartRestoreRequest(MigrationDataUtil.buildStartRestoreRequest(requestBuilder), sessionBuilder);
    MigrationDataUtil.setSetupWizardInfo(MigrationDataUtil.readSetupExtras(store), sessionBuilder);
    NavRootStateMessage args = MigrationDataUtil.buildQuickStartContext(sessionBuilder);
    ((LogRecord) LOGGER.atInfo()
        .withLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreGatewayHandler", "getRedirector", 0,
            "StartRestoreGatewayHandler.kt"))
        .log("Redirecting with args: %s", MigrationDataUtil.describeQuickStart(args));

    Intent intent = MigrationDataUtil.buildNavRootIntent(context, args);
    IntentUtils.copyExtras(store, intent);
    intent.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", NodeIdUtils.getNodeIdFromIntent(store));
    return new GatewayRedirector3(intent, 1);
  }
}
