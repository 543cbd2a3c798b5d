// Stand-in for the Play-services client (obfuscated kwl) that ParcelHelper.wrapTask(context, executor)
// makes for BackupTaskProvider; no caller uses a member of it, so it only keeps what it is made from.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class kwl {
  public final Context context;
  public final Executor executor;

  public kwl(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }
}
