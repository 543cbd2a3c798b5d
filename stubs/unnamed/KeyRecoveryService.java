// Stand-in for Play services' backup key-recovery service (the D2D migrate helper that the cloud restore's
// KeyRecoveryViewModel hands a key request), under the name the code gives it. Play services is not part of this host:
// it answers from the backup server's store on this machine (BackupServerStore). The request names the account and,
// in its key retrieval request, the backup's key id (the device id); the backup's recovery succeeds when the lock-screen
// hash sent equals the hash of the lock screen (PIN, password or pattern) the store keeps for that backup, with the salt the request's hash info carries,
// and is refused as an incorrect lock screen otherwise. With no store within reach the task fails as with the service
// missing (ApiException).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class KeyRecoveryService {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  /** The task of the recovered keys that request (the account, key id, lock screen hash and nonce) asks for. */
  public ConnectionFuture requestKeys(KeyMaterialBundle request) {
    try {
      BackupServerStore.folder();
      KeyRetrievalRequest keyRequest = GeneratedMessageLite.parseFromBytes(KeyRetrievalRequest.DEFAULT_INSTANCE, request.privateKey);
      LockScreenHashInfo hashInfo = GeneratedMessageLite.parseFromBytes(LockScreenHashInfo.DEFAULT_INSTANCE, request.signature);
      String keyId = keyRequest.keyId == null ? "" : new String(keyRequest.keyId.toByteArray(), StandardCharsets.UTF_8);
      BackupServerStore.Backup backup = keyId.matches("-?\\d+") ? BackupServerStore.backup(request.accountName, Long.parseLong(keyId)) : null;
      RecoveryResult result;
      if (backup == null || backup.secret == null) {
        result = RecoveryResult.UNKNOWN;
      } else {
        byte[] expected = BackupServerStore.lockScreenHash(hashInfo.salt.toByteArray(), backup.secret.getBytes(StandardCharsets.UTF_8));
        result = Arrays.equals(expected, request.publicKey) ? RecoveryResult.SUCCESS : RecoveryResult.INVALID_LSKF;
      }
      return TasksClientBuilder.w(new KeyVersionInfo(result.code, System.currentTimeMillis()));
    } catch (IOException e) {
      ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
      return TasksClientBuilder.v(new ApiException(new Status(missing, "Backup key recovery is not available on this device")));
    }
  }
}
