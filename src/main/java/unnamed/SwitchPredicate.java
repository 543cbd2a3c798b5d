/*
 * Packs many small filters into one Predicate class. caseId picks the body of test, and target
 * holds whatever that body compares against, such as the restore activity, a set or map of names,
 * a path fragment or a list. Several ids match backup devices against the account's restore token
 * or decide whether a device is valid. Others filter restore paths, packages, map entries and wifi
 * results. Id 18 and the default also change state while testing, so calling test has side effects
 * for them. and, negate and or return the desugared default combinators for every id, so combined
 * predicates still run the selected test body.
 */
package unnamed;

import android.app.backup.RestoreSet;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.util.Objects;
import j$.util.function.Predicate$_CC;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
  /**
   * Fixed at construction; it selects the test branch and decides how target is cast.
   */
  private final int caseId;

  /**
   * Untyped: each branch casts it to its own type, so pairing an id with the wrong kind of target
   * fails with ClassCastException only when test runs.
   */
  public final Object target;

  public SwitchPredicate(Object o, int i) {
    this.caseId = i;
    this.target = o;
  }

  public final Predicate and(Predicate predicate) {
    // The switch changes nothing here; every id gets the same default combinator.
    switch (caseId) {
      case 0: return Predicate$_CC.$default$and(this, predicate);
      case 1: return Predicate$_CC.$default$and(this, predicate);
      case 2: return Predicate$_CC.$default$and(this, predicate);
      case 3: return Predicate$_CC.$default$and(this, predicate);
      case 4: return Predicate$_CC.$default$and(this, predicate);
      case 5: return Predicate$_CC.$default$and(this, predicate);
      case 6: return Predicate$_CC.$default$and(this, predicate);
      case 7: return Predicate$_CC.$default$and(this, predicate);
      case 8: return Predicate$_CC.$default$and(this, predicate);
      case 9: return Predicate$_CC.$default$and(this, predicate);
      case 10: return Predicate$_CC.$default$and(this, predicate);
      case 11: return Predicate$_CC.$default$and(this, predicate);
      case 12: return Predicate$_CC.$default$and(this, predicate);
      case 13: return Predicate$_CC.$default$and(this, predicate);
      case 14: return Predicate$_CC.$default$and(this, predicate);
      case 15: return Predicate$_CC.$default$and(this, predicate);
      case 16: return Predicate$_CC.$default$and(this, predicate);
      case 17: return Predicate$_CC.$default$and(this, predicate);
      case 18: return Predicate$_CC.$default$and(this, predicate);
      case 19: return Predicate$_CC.$default$and(this, predicate);
      default: return Predicate$_CC.$default$and(this, predicate);
    }
  }

  public final Predicate negate() {
    switch (caseId) {
      case 0: return Predicate$_CC.$default$negate(this);
      case 1: return Predicate$_CC.$default$negate(this);
      case 2: return Predicate$_CC.$default$negate(this);
      case 3: return Predicate$_CC.$default$negate(this);
      case 4: return Predicate$_CC.$default$negate(this);
      case 5: return Predicate$_CC.$default$negate(this);
      case 6: return Predicate$_CC.$default$negate(this);
      case 7: return Predicate$_CC.$default$negate(this);
      case 8: return Predicate$_CC.$default$negate(this);
      case 9: return Predicate$_CC.$default$negate(this);
      case 10: return Predicate$_CC.$default$negate(this);
      case 11: return Predicate$_CC.$default$negate(this);
      case 12: return Predicate$_CC.$default$negate(this);
      case 13: return Predicate$_CC.$default$negate(this);
      case 14: return Predicate$_CC.$default$negate(this);
      case 15: return Predicate$_CC.$default$negate(this);
      case 16: return Predicate$_CC.$default$negate(this);
      case 17: return Predicate$_CC.$default$negate(this);
      case 18: return Predicate$_CC.$default$negate(this);
      case 19: return Predicate$_CC.$default$negate(this);
      default: return Predicate$_CC.$default$negate(this);
    }
  }

  public final Predicate or(Predicate predicate) {
    switch (caseId) {
      case 0: return Predicate$_CC.$default$or(this, predicate);
      case 1: return Predicate$_CC.$default$or(this, predicate);
      case 2: return Predicate$_CC.$default$or(this, predicate);
      case 3: return Predicate$_CC.$default$or(this, predicate);
      case 4: return Predicate$_CC.$default$or(this, predicate);
      case 5: return Predicate$_CC.$default$or(this, predicate);
      case 6: return Predicate$_CC.$default$or(this, predicate);
      case 7: return Predicate$_CC.$default$or(this, predicate);
      case 8: return Predicate$_CC.$default$or(this, predicate);
      case 9: return Predicate$_CC.$default$or(this, predicate);
      case 10: return Predicate$_CC.$default$or(this, predicate);
      case 11: return Predicate$_CC.$default$or(this, predicate);
      case 12: return Predicate$_CC.$default$or(this, predicate);
      case 13: return Predicate$_CC.$default$or(this, predicate);
      case 14: return Predicate$_CC.$default$or(this, predicate);
      case 15: return Predicate$_CC.$default$or(this, predicate);
      case 16: return Predicate$_CC.$default$or(this, predicate);
      case 17: return Predicate$_CC.$default$or(this, predicate);
      case 18: return Predicate$_CC.$default$or(this, predicate);
      case 19: return Predicate$_CC.$default$or(this, predicate);
      default: return Predicate$_CC.$default$or(this, predicate);
    }
  }

  @Override
  public final boolean test(Object obj) {
    int switchingField = this.caseId;
    switch (switchingField) {
      case 0:
        CloudRestoreFlowActivity cloudRestoreFlowActivity = (CloudRestoreFlowActivity) this.target;
        BackupStatus backupStatus = (BackupStatus) obj;
        // Case 0 encodes the device's androidId and compares the result with the account's stored
        // hashedRestoreToken; restoreAnytime decides which encoding is used.
        String hashedToken = cloudRestoreFlowActivity.accountState.hashedRestoreToken;
        long androidId = backupStatus.androidId;
        String encodedId;
        if (cloudRestoreFlowActivity.restoreAnytime) {
          encodedId = CloudRestoreFlowActivity.encodeAndroidId(androidId);
        } else {
          // Reading the field makes sure the hashing support class is initialized
          int initMarker = EncodingSupport.initMarker;
          // The id is hashed as its decimal text in UTF-8, e.g. androidId 42 is hashed as the two
          // characters "42".
          byte[] hash = StringHasher.instance.hashString(Long.toString(androidId), StandardCharsets.UTF_8).asBytes();
          if (hash != null && hash.length >= 2) {
            // Short form: low two bits of the second-to-last byte followed by the last byte
            byte[] shortHash = new byte[2];
            shortHash[1] = hash[hash.length - 1];
            // Only 10 bits of the hash are kept: a hash ending in 0x7E, 0xA5 gives shortHash
            // {0x02, 0xA5}, since 0x7E & 3 is 2.
            shortHash[0] = (byte) (hash[hash.length - 2] & 3);
            encodedId = ByteEncoding.standard.encoder().encode(shortHash);
          } else {
            // A missing or too-short hash yields null, which Objects.equals counts as a match only
            // if the stored token is also null.
            encodedId = null;
          }
        }
        return Objects.equals(hashedToken, encodedId);
      case 1:
        // Case 1 compares the raw id with the numeric restore token, with no hashing.
        return ((BackupStatus) obj).androidId == ((CloudRestoreFlowActivity) this.target).accountState.restoreToken;
      case 2:
        BackupStat cloudItem = (BackupStat) obj;
        Logger logger = CloudRestoreFlowActivity.logger;
        // Keeps stats whose package is absent from the target set, so listed packages are filtered
        // out.
        return !((ImmutableSet) this.target).contains(cloudItem.packageName);
      case 3:
        String payloadName = ((RomanescoPayload) obj).name;
        // Objects.equals lets a null backupId match a payload whose name is also null.
        return Objects.equals(((ContactsBackupInfoLiveData) this.target).backupId, payloadName);
      case 4:
        BackupStatus deviceStatus = (BackupStatus) obj;
        int bits = deviceStatus.bitField;
        // Bit 1 tells whether androidId is set; without it, 0 is used both in the logs and in the
        // hashed-id comparison below.
        long deviceId = (bits & 1) != 0 ? deviceStatus.androidId : 0L;
        // Bit 256 must be set, and the log text names the missing field last_checkin_epoch; such
        // devices are rejected before any other check.
        if ((bits & 256) == 0) {
          ((LogBuilder) ((LogBuilder) DevicesLiveData.logger.atSevere()).withLocation("com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "isValidDevice", 184, "DevicesLiveData.java")).log("Invalid device %d: it has no last_checkin_epoch.", deviceId);
          return false;
        }
        DeviceSelection selection = ((DevicesLiveData) this.target).selection;
        // The hashed-id filter runs only when filterByDevice is on and a hash is stored; an empty
        // or null hash lets every device through this step.
        if (selection.filterByDevice) {
          String hashedDeviceId = selection.hashedDeviceId;
          if (!CollectionUtils.isNullOrEmpty(hashedDeviceId)) {
            // Reading the field makes sure the hashing support class is initialized
            int initMarker = EncodingSupport.initMarker;
            // Compares the stored string with the Base64 text of the hashed device id; any
            // mismatch rejects the device.
            if (!hashedDeviceId.equals(Base64.encodeToString(LongHasher.instance.hashLong(deviceId).asBytes(), 2))) {
              return false;
            }
          }
        }
        // An encrypted backup whose key cannot be recovered is rejected unless
        // allowIneligibleDevices waives this check.
        if (!selection.allowIneligibleDevices && BackupEncryptionChecker.isBackupEncrypted(deviceStatus) && !KeyRecoveryEligibility.isEligible(deviceStatus)) {
          ((LogBuilder) ((LogBuilder) DevicesLiveData.logger.atSevere()).withLocation("com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "isValidDevice", 207, "DevicesLiveData.java")).log("Invalid encrypted device %d: ineligible for key recovery.", deviceId);
          return false;
        }
        return true;
      case 5:
        return ((RestoreSet) obj).token == ((SystemRestoreObserver) this.target).token;
      case 6:
        ProgressMessage progressMessage = ((RestoreSummary) obj).progress;
        if (progressMessage == null) {
          progressMessage = ProgressMessage.defaultInstance;
        }
        // A summary with no progress is compared using the default progress message's timestamp
        // instead of failing.
        return progressMessage.timestamp == ((D2dMigrateState) this.target).getTimeoutMillis();
      case 7:
        // Cases 7 and 19 test whether the target string ends with the candidate, the reverse of
        // case 8; e.g. target "dir/a.txt" accepts "a.txt" and "txt".
        return ((String) this.target).endsWith((String) obj);
      case 8:
        return ((PathEntry) obj).originalPath.endsWith((String) this.target);
      case 9:
        // Tests the entry's key, not its value, against the target suffix.
        return ((String) ((Map.Entry) obj).getKey()).endsWith((String) this.target);
      case 10:
        return ((AbstractMediaFlavorHandler) this.target).hasLocalCopy(((PathEntry) obj).originalPath);
      case 11:
        RestoreOptions restoreOptions = (RestoreOptions) obj;
        Logger appsLogger = AppsFlavorHandler.logger;
        // A number of 0 is treated as 1; the entry passes when the number is 3 or when its
        // accountName is a key in the target map.
        int enumNumber = HashUtil.enumNumberOrZero(restoreOptions.maxAttempts);
        if (enumNumber == 0) {
          enumNumber = 1;
        }
        return Integer.valueOf(enumNumber).equals(3) || ((ImmutableMap) this.target).containsKey(restoreOptions.accountName);
      case 12:
        // The fragment uses the platform separator, e.g. with retryCount 2 and '/' as separator
        // the path must contain "PRBPosterExtensionDataStore/2".
        return ((PathEntry) obj).originalPath.contains("PRBPosterExtensionDataStore" + File.separator + ((Ios16AboveWallpaperHelper) this.target).retryCount);
      case 13:
        String entryPath = ((PathEntry) obj).originalPath;
        // Cases 13 to 15 pair a helper's path-kind check with a substring test against the target,
        // and both must hold.
        return Ios16AboveWallpaperHelper.isSegmentationProxyPath(entryPath) && entryPath.contains((CharSequence) this.target);
      case 14:
        String candidate = (String) obj;
        return Ios16AboveWallpaperHelper.isLegacyProviderInfoPath(candidate) && candidate.contains((CharSequence) this.target);
      case 15:
        String candidatePath = (String) obj;
        return Ios16AboveWallpaperHelper.isLayerStackPath(candidatePath) && candidatePath.contains((CharSequence) this.target);
      case 16:
        String configPath = (String) obj;
        // Accepts only a path that contains the target string and ends with this fixed plist file
        // name.
        return configPath.contains((CharSequence) this.target) && configPath.endsWith("com.apple.posterkit.provider.supplementURL.homescreenConfiguration.plist");
      case 17:
        // Passes entries whose value is not already among the values of the target's appMapping.
        return !((LauncherRestore) this.target).appMapping.containsValue(((Map.Entry) obj).getValue());
      case 18:
        // Collects each non-empty value once
        String value = (String) obj;
        // The target list grows during the test, so only the first occurrence of each non-empty
        // value passes. For inputs "a", "", "a", "b" the results are true, false, false, true.
        // Reusing the instance keeps earlier values excluded.
        if (!TextUtils.isEmpty(value) && !((List) this.target).contains(value)) {
          ((List) this.target).add(value);
          return true;
        }
        return false;
      case 19:
        return ((String) this.target).endsWith((String) obj);
      default:
        Integer num = (Integer) obj;
        // Ids 20 and above, and negative ids, reach here. Each -1 sets the warning flag, logs a
        // warning and is rejected, while any other number passes. A null Integer throws
        // NullPointerException on equals.
        if (num.equals(-1)) {
          ((IosWifiRestore) this.target).ssidWarningLogged = true;
          ((LogBuilder) ((LogBuilder) IosWifiRestore.LOGGER.atWarning()).withLocation("com/google/android/apps/pixelmigrate/migrate/ios/restore/WifiRestore", "restoreWifis", 283, "WifiRestore.java")).log("Error adding wifi network.");
        }
        return !num.equals(-1);
    }
  }
}
