// Stand-in for Play services' contacts backup service (Romanesco: bound by the action
// com.google.android.gms.romanesco.service.START, interface IRomanescoService), the host that RomanescoApi's calls
// reach through its client (GoogleApi hands them to this binder). Play services is not on this host: the service answers
// from the backup server's store on this machine (BackupServerStore). A restore request (1102: callbacks, account,
// backup id, device name, contact account names) succeeds when one of the account's backups has that id (the id the
// app derives from the account and the backup's device id, ClientInstanceIdCalculator) and holds contacts, and fails
// with status 8 otherwise; without a store within reach both fail with status 7 (network error). Listing the account's contacts backups (1201: callbacks, account) answers each backup that
// holds contacts, under that id, with its device name and its contacts counted under the old phone's own (non-Google)
// account type "local.phone". Answers go back through the callbacks' binder (2: a status; 3: a status and the list).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.common.api.Status;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class RomanescoService extends Binder {
  private static final String DESCRIPTOR = "com.google.android.gms.romanesco.internal.IRomanescoService";

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (code != 1102 && code != 1201) {
      return false;
    }
    data.enforceInterface(DESCRIPTOR);
    IBinder callbackBinder = data.readStrongBinder();
    String accountName = data.readString();
    List<RomanescoPayload> backups;
    int status;
    try {
      backups = contactsBackups(accountName);
      status = 0;
    } catch (IOException e) {
      // No store within reach: the server can't be reached (status 7, network error).
      backups = new ArrayList<>();
      status = 7;
    }
    Parcel answer = Parcel.obtain();
    answer.writeInterfaceToken("com.google.android.gms.romanesco.internal.IRomanescoCallbacks");
    if (code == 1201) {
      ParcelHelper.writeTypedObject(answer, new Status(status, null, null, null));
      answer.writeTypedList(backups);
    } else {
      String backupId = data.readString();
      boolean found = backups.stream().anyMatch(backup -> backup.name.equals(backupId));
      ParcelHelper.writeTypedObject(answer, new Status(status != 0 ? status : found ? 0 : 8, null, null, null));
    }
    answer.setDataPosition(0);
    try {
      callbackBinder.transact(code == 1201 ? 3 : 2, answer, null, IBinder.FLAG_ONEWAY);
    } catch (android.os.RemoteException e) {
      // The callbacks live in this process: their transact does not fail remotely.
    } finally {
      answer.recycle();
    }
    if (reply != null) {
      reply.writeNoException();
    }
    return true;
  }

  /** The account's backups that hold contacts, under their contacts backup ids. */
  private static List<RomanescoPayload> contactsBackups(String accountName) throws IOException {
    List<RomanescoPayload> payloads = new ArrayList<>();
    for (BackupServerStore.Backup backup : BackupServerStore.backups(accountName)) {
      if (backup.contacts > 0) {
        payloads.add(new RomanescoPayload(ClientInstanceIdCalculator.generate(accountName, Long.toString(backup.androidId)),
            backup.backedUpMillis, List.of(new RomanescoPayloadItem("local.phone", backup.contacts)), backup.name,
            backup.backedUpMillis, backup.backedUpMillis, null));
      }
    }
    return payloads;
  }
}
