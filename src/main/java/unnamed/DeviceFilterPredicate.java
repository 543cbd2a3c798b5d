/*
 * Selects the backup device that matches the account's restore token. Mode 0, the default from the
 * one-argument constructor, hashes the device's token and compares it with the stored hashed
 * token. Any other mode compares the raw long tokens exactly.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.function.Predicate;

public final class DeviceFilterPredicate implements Predicate {
  public final CloudRestoreFlowActivity activity;
  private int mode;

  public DeviceFilterPredicate(CloudRestoreFlowActivity activity) {
    this.activity = activity;
  }

  public DeviceFilterPredicate(CloudRestoreFlowActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final boolean test(Object obj) {
    switch (mode) {
      case 0:
        {
          CloudRestoreFlowActivity activity = this.activity;
          BackupStatus backupDevice = (BackupStatus) obj;
          String hashedRestoreToken = activity.accountState.hashedRestoreToken;
          long restoreToken = backupDevice.androidId;
          Hashing hashing = Hashing.b();
          // The token is hashed as its decimal text in UTF-8; a token of 42 hashes the two bytes
          // of "42".
          String tokenString = Long.toString(restoreToken);
          String deviceHash = null;
          byte[] digest = hashing.b(tokenString, StandardCharsets.UTF_8).d();
          // Only the low ten bits of the hashed token are compared.
          if (digest != null && digest.length >= 2) {
            // For example, final digest bytes 0xFF, 0x10 become 0x03, 0x10 before encoding. The
            // first byte is masked with & 3, so only its two lowest bits survive.
            deviceHash =
                BaseEncoding.f.f().j(new byte[] {(byte) (digest[digest.length - 2] & 3), digest[digest.length - 1]});
          }
          // If the digest is shorter than two bytes, deviceHash stays null and matches only a null
          // stored hash.
          return Objects.equals(hashedRestoreToken, deviceHash);
        }
      default:
        return ((BackupStatus) obj).androidId == activity.accountState.restoreToken;
    }
  }
}
