// Stand-in for Play services' contacts backup service (Romanesco: bound by the action
// com.google.android.gms.romanesco.service.START, interface IRomanescoService), the host that RomanescoApi's calls
// reach through its client (jar hands them to this binder). Play services is not on this host: the service answers
// from the backup server's store on this machine (BackupServerStore). A restore request (1102: callbacks, account,
// backup id, device name, contact account names) succeeds when one of the account's backups has that id (the id the
// app derives from the account and the backup's device id, ClientInstanceIdCalculator) and holds contacts, and fails
// with status 8 otherwise. Listing the account's contacts backups (1201) is refused with status 17 (API unavailable),
// as without Play services.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.common.api.Status;
import java.io.IOException;

final class RomanescoService extends Binder {
  private static final String DESCRIPTOR = "com.google.android.gms.romanesco.internal.IRomanescoService";

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (code != 1102 && code != 1201) {
      return false;
    }
    data.enforceInterface(DESCRIPTOR);
    IBinder callbackBinder = data.readStrongBinder();
    RomanescoCallbacks callbacks = (RomanescoCallbacks) callbackBinder.queryLocalInterface("com.google.android.gms.romanesco.internal.IRomanescoCallbacks");
    String accountName = data.readString();
    if (code == 1201) {
      callbacks.onListResult(new Status(17, "Listing contacts backups is not available", null, null), null);
    } else {
      String backupId = data.readString();
      callbacks.onStatus(new Status(restorable(accountName, backupId) ? 0 : 8, null, null, null));
    }
    if (reply != null) {
      reply.writeNoException();
    }
    return true;
  }

  /** Whether the account has a backup with this id that holds contacts. */
  private static boolean restorable(String accountName, String backupId) {
    try {
      for (BackupServerStore.Backup backup : BackupServerStore.backups(accountName)) {
        if (backup.contacts > 0 && ClientInstanceIdCalculator.generate(accountName, Long.toString(backup.androidId)).equals(backupId)) {
          return true;
        }
      }
    } catch (IOException e) {
      // No store within reach: nothing to restore from.
    }
    return false;
  }
}
