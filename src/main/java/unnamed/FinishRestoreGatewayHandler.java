/*
 * Logs the caller package and the request Intent as a URI, then creates a fresh
 * FinishRestoreRedirector for each request. The redirectors read settings, scheduler and context
 * back through their handler field and log through this class's LOGGER.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class FinishRestoreGatewayHandler implements GatewayRequestHandler {

  public static final Logger6 LOGGER = Logger6.getLogger(
      "com/google/android/apps/restore/qs/finishrestore/FinishRestoreGatewayHandler");

  public final DebugSettings settings;
  public final ActivityLauncher scheduler;
  public final Context context;

  public FinishRestoreGatewayHandler(
      DebugSettings settings,
      ActivityLauncher scheduler,
      Context context
  ) {
    // context is not null-checked, though redirectors pass it to DeviceUtil.isOneTapEnabled and
    // buildNavRootIntent.
    StringUtils2.checkNotNullParameter(settings, "settings");
    StringUtils2.checkNotNullParameter(scheduler, "scheduler");
    this.settings = settings;
    this.scheduler = scheduler;
    this.context = context;
  }

  @Override
  public Redirector getRedirector(ContentGateway request) {
    ((LogRecord) LOGGER.atInfo()
        .withLogSite(
            "com/google/android/apps/restore/qs/finishrestore/FinishRestoreGatewayHandler",
            "getRedirector",
            45,
            "FinishRestoreGatewayHandler.kt"))
        .log("Caller package=%s intent=%s", request.delegate, ((Intent) request.store).toUri(0));

    return new FinishRestoreRedirector(this, request);
  }
}
