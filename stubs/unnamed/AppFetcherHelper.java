// Stand-in for the cloud backup server's device-list call, under the name the code gives it: the cloud restore's
// device picker (DevicesLiveData through BackupDataSource) and the key recovery flow (VaultFetchCoroutine) ask it for
// the account's backed-up devices. Google's server is not reachable from this host: it answers from the store of backups
// on this machine that the server-URL flag names (BackupServerStore), for the account that the request's token belongs
// to. A token that no account holds is refused (ServerAuthException); a flag that names no store fails with an
// IOException, as a server out of reach (both thrown unchecked, as the Kotlin callers declare none).
package unnamed;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AppFetcherHelper {
  public AppFetcherHelper() {
  }

  /** The server's answer to request (the account's devices with backups). */
  public DeviceListResponse fetchDevices(Context context, DeviceListRequest request) {
    try {
      BackupServerStore.folder();
      String account = BackupServerStore.accountOfToken(context, request.authToken);
      if (account == null) {
        throw new ServerAuthException();
      }
      List<BackupServerStore.Backup> backups = BackupServerStore.backups(account);
      // Options' bit 1: the most devices to answer with.
      DeviceListOptions options = request.options;
      int max = options != null && (options.b & 1) != 0 && options.c > 0 ? options.c : backups.size();
      ProtobufArrayList<BackupStatus> devices = new ProtobufArrayList<>();
      for (BackupServerStore.Backup backup : backups.subList(0, Math.min(max, backups.size()))) {
        devices.add(device(backup));
      }
      ProtoBuilder builder = DeviceListResponse.DEFAULT_INSTANCE.newBuilder();
      builder.copyOnWrite();
      ((DeviceListResponse) builder.instance).devices = devices;
      return (DeviceListResponse) builder.build();
    } catch (Exception e) {
      throw AppFetcherHelper.<RuntimeException>sneakyThrow(e);
    }
  }

  /** A device of the list: its id, name and last backup, with presence bits 1 (android id) and 256 (last check-in). */
  private static BackupStatus device(BackupServerStore.Backup backup) {
    qpn builder = BackupStatus.defaultInstance.p();
    builder.s();
    BackupStatus device = (BackupStatus) builder.b;
    device.bitField |= 1 | 256;
    device.androidId = backup.androidId;
    device.startTimeMillis = backup.androidId;
    device.deviceId = backup.androidId;
    device.label = backup.name;
    device.endTimeMillis = backup.backedUpMillis;
    device.lastModifiedMillis = backup.backedUpMillis;
    device.serialNumber = backup.androidId;
    if (backup.secret != null) {
      // An encrypted backup: its vault (with the kind of its lock screen) and, with bit 512, the details key recovery uses.
      ProtoBuilder metadata = VaultMetadata.defaultInstance.newBuilder();
      metadata.copyOnWrite();
      ((VaultMetadata) metadata.instance).lockScreenType = backup.lockScreenType;
      ProtoBuilder vault = Vault.defaultInstance.newBuilder();
      vault.copyOnWrite();
      ((Vault) vault.instance).vaultMetadata = ProtoBytes.copyFrom(metadata.build().toByteArray());
      device.vault = (Vault) vault.build();
      device.bitField |= 512;
      device.details = details(backup);
    }
    return (BackupStatus) builder.p();
  }

  /** The key details of an encrypted backup: its key id (the device id) and how its lock screen is hashed (SHA-256). */
  private static BackupDetails details(BackupServerStore.Backup backup) {
    ProtoBuilder hashInfo = LockScreenHashInfo.DEFAULT_INSTANCE.newBuilder();
    hashInfo.copyOnWrite();
    LockScreenHashInfo info = (LockScreenHashInfo) hashInfo.instance;
    info.hashAlgorithm = 1;
    info.salt = ByteString.copyFrom(BackupServerStore.salt(backup.androidId));
    info.iterations = 1;
    ProtoBuilder record = KeyRecord.DEFAULT_INSTANCE.newBuilder();
    record.copyOnWrite();
    ((KeyRecord) record.instance).keyId = FileIdentifier.copyFrom(Long.toString(backup.androidId).getBytes(StandardCharsets.UTF_8));
    ProtoBuilder details = BackupDetails.DEFAULT_INSTANCE.newBuilder();
    details.copyOnWrite();
    ((BackupDetails) details.instance).record = (KeyRecord) record.build();
    ((BackupDetails) details.instance).serializedParams = FileIdentifier.copyFrom(hashInfo.build().toByteArray());
    return (BackupDetails) details.build();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
