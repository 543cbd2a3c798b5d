package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.text.TextUtils;

import j$.util.DesugarArrays;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** Utilities for verifying certificates and signatures. */
public final class SignatureUtils {
  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/SignatureUtils");

  /**
   * Verify {@code sha} matches with the SHA-256 hash of a certificate.
   *
   * @param derCertificate certificate bytes.
   * @param sha target SHA-256 hash.
   * @return {@code true} if the given certificate matches with the expected SHA-256 hash.
   */
  public static boolean isCertCorrect(byte[] derCertificate, byte[] sha) {
    // Returns false rather than throwing when SHA-256 is unavailable. The comparison is exact byte
    // equality, so sha must hold the raw 32-byte digest.
    byte[] hash;
    try {
      hash = MessageDigest.getInstance("SHA-256").digest(derCertificate);
    } catch (NoSuchAlgorithmException e) {
      ErrorReporter.logWithCause(LOGGER.e(), "Failed to obtain SHA-256 digest.",
          "com/google/android/apps/pixelmigrate/util/SignatureUtils", "isCertCorrect", 'B',
          "SignatureUtils.java", e);
      return false;
    }
    return Arrays.equals(hash, sha);
  }

  /**
   * Verifies that the package resolved for {@code packageName} is {@code quickstepPackageName}
   * and is signed with a certificate matching {@code sha}.
   *
   * @param packageName package name to be verified.
   * @param quickstepPackageName expected package name.
   * @param sha expected SHA-256 hash of the signing certificate.
   * @return {@code true} if packageName matches with the sha, or {@code false} otherwise.
   */
  public static boolean verifyAccessPackage(
      Context context, String packageName, String quickstepPackageName, byte[] sha) {
    PackageInfo packageInfo;
    String targetPackageName;
    try {
      packageInfo =
          context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
      targetPackageName = packageInfo.packageName;
      // The resolved package name must match exactly. TextUtils.equals treats two nulls as equal.
      if (!TextUtils.equals(targetPackageName, quickstepPackageName)) {
        LOGGER
            .d()
            .l("com/google/android/apps/pixelmigrate/util/SignatureUtils", "verifyAccessPackage", 40,
                "SignatureUtils.java")
            .J("%s is not same as expected %s.", targetPackageName, quickstepPackageName);
        return false;
      }
      SigningInfo info = packageInfo.signingInfo;
      // With several signers, the current APK signers are checked. Otherwise the whole signing
      // certificate history is checked, so a match on any earlier certificate passes.
      Signature[] signature = info.hasMultipleSigners()?
              info.getApkContentsSigners() : info.getSigningCertificateHistory();
      // One matching certificate is enough.
      return DesugarArrays.stream(signature).anyMatch(x -> isCertCorrect(x.toByteArray(), sha));
    } catch (NullPointerException | PackageManager.NameNotFoundException e) {
      ErrorReporter.logWithCause(LOGGER.d(), "Failed to find package name.",
          "com/google/android/apps/pixelmigrate/util/SignatureUtils", "verifyAccessPackage", '.',
          "SignatureUtils.java", e);
    }
    return false;
  }
}
