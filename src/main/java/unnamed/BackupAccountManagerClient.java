/*
 * Wraps an IBinder for remote calls, handing the superclass the IBackupAccountManagerService
 * descriptor string along with it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BackupAccountManagerClient extends ShortNameBinderProxy implements IInterface {
   public BackupAccountManagerClient(IBinder binder) {
      super(binder, "com.google.android.gms.backup.IBackupAccountManagerService");
   }
}
