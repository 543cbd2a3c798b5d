// Stand-in for androidx.work's foreground update step (the block the updater runs on its executor): shows the
// worker's notification under its id, as the foreground service would.
package androidx.work.impl;

import android.app.NotificationManager;
import android.content.Context;
import androidx.work.ForegroundInfo;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForegroundRunnable implements Function0<Object> {
  private final ForegroundInfo foregroundInfo;
  private final Context context;

  /** kind is the shrunk block's case number; the frames pass 1, the foreground update. setter and workerId name
   * the updater and the worker the update is for. */
  public ForegroundRunnable(ForegroundSetter setter, UUID workerId, ForegroundInfo foregroundInfo, Context context, int kind) {
    this.foregroundInfo = foregroundInfo;
    this.context = context;
  }

  @Override
  public Object invoke() {
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    manager.notify(foregroundInfo.notificationId, foregroundInfo.notification);
    return Unit.INSTANCE;
  }
}
