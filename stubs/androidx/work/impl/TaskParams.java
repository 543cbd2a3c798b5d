// Stand-in for androidx.work.ForegroundUpdater: moves a running worker into the foreground under a notification.
package androidx.work.impl;

import android.content.Context;
import androidx.work.ForegroundInfo;
import java.util.UUID;
import unnamed.ListenableFuture;

public interface TaskParams {
  ListenableFuture<Object> setForegroundAsync(Context context, UUID workerId, ForegroundInfo foregroundInfo);
}
