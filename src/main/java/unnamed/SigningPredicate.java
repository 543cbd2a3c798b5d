/*
 * One Predicate class whose caseId selects one of eighteen tests on a stream element, each reading
 * the stored operand as the type that case needs. Most cases check membership or equality against
 * the operand. Case 1 sets a flag and logs on failure, and case 8 adds to the operand, so these
 * two have side effects on every evaluation. and, negate and or all compose through the default
 * Predicate behaviour, whatever the caseId.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

import android.accounts.Account;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class SigningPredicate implements Predicate {
    /**
     * Selects the branch in test; every id above 16 runs the signature check.
     */
    private final int caseId;

    /**
     * Compared against, or added to, by test; its expected type depends on caseId, and a mismatch
     * throws ClassCastException.
     */
    public final Object operand;
    public SigningPredicate(Object operand, int caseId) {
        this.caseId = caseId;
        this.operand = operand;
    }

    /**
     * Every branch is identical and short-circuits: other runs only when this test returns true.
     */
    public final Predicate and(Predicate other) {
        switch (caseId) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            case 1:
                return Predicate$_CC.$default$and(this, other);
            case 2:
                return Predicate$_CC.$default$and(this, other);
            case 3:
                return Predicate$_CC.$default$and(this, other);
            case 4:
                return Predicate$_CC.$default$and(this, other);
            case 5:
                return Predicate$_CC.$default$and(this, other);
            case 6:
                return Predicate$_CC.$default$and(this, other);
            case 7:
                return Predicate$_CC.$default$and(this, other);
            case 8:
                return Predicate$_CC.$default$and(this, other);
            case 9:
                return Predicate$_CC.$default$and(this, other);
            case 10:
                return Predicate$_CC.$default$and(this, other);
            case 11:
                return Predicate$_CC.$default$and(this, other);
            case 12:
                return Predicate$_CC.$default$and(this, other);
            case 13:
                return Predicate$_CC.$default$and(this, other);
            case 14:
                return Predicate$_CC.$default$and(this, other);
            case 15:
                return Predicate$_CC.$default$and(this, other);
            case 16:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    /**
     * Returns the opposite of test, and still carries out the side effects of cases 1 and 8 each
     * time it is evaluated.
     */
    public final Predicate negate() {
        switch (caseId) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Short-circuits: other runs only when this test returns false.
     */
    public final Predicate or(Predicate other) {
        switch (caseId) {
            case 0:
                return Predicate$_CC.$default$or(this, other);
            case 1:
                return Predicate$_CC.$default$or(this, other);
            case 2:
                return Predicate$_CC.$default$or(this, other);
            case 3:
                return Predicate$_CC.$default$or(this, other);
            case 4:
                return Predicate$_CC.$default$or(this, other);
            case 5:
                return Predicate$_CC.$default$or(this, other);
            case 6:
                return Predicate$_CC.$default$or(this, other);
            case 7:
                return Predicate$_CC.$default$or(this, other);
            case 8:
                return Predicate$_CC.$default$or(this, other);
            case 9:
                return Predicate$_CC.$default$or(this, other);
            case 10:
                return Predicate$_CC.$default$or(this, other);
            case 11:
                return Predicate$_CC.$default$or(this, other);
            case 12:
                return Predicate$_CC.$default$or(this, other);
            case 13:
                return Predicate$_CC.$default$or(this, other);
            case 14:
                return Predicate$_CC.$default$or(this, other);
            case 15:
                return Predicate$_CC.$default$or(this, other);
            case 16:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override
    public final boolean test(Object arg) {
        switch (caseId) {
            case 0:
                // Keeps apps whose package name is absent from the set.
                return !((GuavaImmutableSet) operand).contains(((AppDetails) arg).packageName);
            case 1:
                Boolean success = (Boolean) arg;
                // A null Boolean throws when unboxed. A false value sets passwordWarningLogged and
                // logs an error, and the value passes through unchanged, so failed results are
                // filtered out.
                if (!success) {
                    IosWifiRestore iosWifiRestore = (IosWifiRestore) operand;
                    iosWifiRestore.passwordWarningLogged = true;
                    IosWifiRestore.LOGGER.atSevere().withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/WifiRestore", "restoreWifis", 292, "WifiRestore.java").log("Error enabling wifi network.");
                }
                return success;
            case 2:
                // Cases 2 and 3 share the same test, passing the stored function and the element
                // to HashUtils.matches.
                return HashUtils.matches((Function1) operand, arg);
            case 3:
                return HashUtils.matches((Function1) operand, arg);
            case 4:
                // Compares identity with ==, so the type must be the very object held in operand,
                // not merely an equal one; case 10 uses the same test.
                return ((RestoreChoice) arg).type == operand;
            case 5:
                // Keeps entries whose value is not in the list.
                return !((ImmutableList2) operand).contains(((Map.Entry) arg).getValue());
            case 6:
                String deviceFamilyName = ((BackupProgressProto) arg).message_;
                TargetProtocol transportProtocol = (TargetProtocol) operand;
                // Keeps progress protos whose message_ names a flavor that the protocol has a
                // handler for.
                return transportProtocol.flavorHandlers.contains(deviceFamilyName);
            case 7:
                // Calls equals on the account name, so a null name throws; case 15 is the form
                // that tolerates null.
                return ((Account) arg).name.equals(operand);
            case 8:
                TransportSnapshot snapshot = (TransportSnapshot) arg;
                DeviceBackupInfoProto itemValue;
                // Only state 100 carries a DeviceBackupInfoProto payload. Any other state reads the default
                // instance.
                if (snapshot.oneofCase_ != 100) {
                    itemValue = DeviceBackupInfoProto.DEFAULT_INSTANCE;
                } else {
                    itemValue = (DeviceBackupInfoProto) snapshot.oneofValue_;
                }
                // The mime type is added to the operand builder before any filtering, so rejected
                // snapshots still add to the collected set.
                String mimeType = MigrateUtil.getMimeType(itemValue.deviceName_);
                ((ImmutableSet.Builder)operand).add(mimeType);
                // An empty mime type always fails; a non-empty one passes unless the configured
                // unsupported list contains it.
                if (!TextUtils.isEmpty(mimeType)) {
                    return !IosWifiD2dConfigs.instance.getConfig().getUnsupportedExtensionsInMediaFlavors().allowedPackages.contains(mimeType);
                } else {
                    return false;
                }
            case 9:
                // The setting key is the prefix plus the element, e.g. "sms" gives
                // "ios_sub_settings_sms"; a null element gives the suffix "null".
                return SettingsUtils.getVersionedBoolean(BackupState.getInstance(((Fragment) operand).requireContext()).context, "ios_sub_settings_".concat(String.valueOf((String) arg)));
            case 10:
                return ((RestoreChoice) arg).type == operand;
            case 11:
                // Case 11 keeps entries whose key is in the list, and case 12 keeps those whose
                // key is not in the collection.
                return ((List)operand).contains(((Map.Entry)arg).getKey());
            case 12:
                return !((Collection)operand).contains(((Map.Entry)arg).getKey());
            case 13:
                // Checks the map's values, not its keys: keeps apps whose package name matches
                // none of them.
                return !((Map)operand).containsValue(((AppDetails)arg).packageName);
            case 14:
                // The element is the regular expression and the operand is the text, and the whole
                // text must match, e.g. "a.*" against "abc" is true; the pattern is compiled again
                // on every call.
                return Pattern.matches((String)arg, (CharSequence)operand);
            case 15:
                // Objects.equals treats two nulls as equal and does not throw on a null name.
                return Objects.equals(((Account)arg).name, operand);
            case 16:
                // Keeps options whose account name is not in the list.
                return !((List)operand).contains(((RestoreOptions)arg).accountName);
            default:
                // The element's signature bytes are checked against the stored byte array by
                // SignatureUtils.isCertCorrect.
                return SignatureUtils.isCertCorrect(((Signature) arg).toByteArray(), (byte[]) operand);
        }
    }
}
