package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BackupAccountManagerClient extends cxo implements IInterface {
   public BackupAccountManagerClient(IBinder binder) {
      super(binder, "com.google.android.gms.backup.IBackupAccountManagerService");
   }
}
