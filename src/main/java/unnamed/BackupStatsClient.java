/*
 * Wraps an IBinder for remote calls, giving the superclass the IBackupStatsService descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BackupStatsClient extends ShortNameBinderProxy implements IInterface {
   public BackupStatsClient(IBinder binder) {
      super(binder, "com.google.android.gms.backup.IBackupStatsService");
   }
}
