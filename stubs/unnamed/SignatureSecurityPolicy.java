// Stand-in for the binder security library's signature policy, under the name the code gives it: a uid
// passes when it runs the given package and that package is signed by a certificate whose SHA-256 digest
// is one of the given ones.
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public final class SignatureSecurityPolicy extends ServerSecurity {
  private final PackageManager packageManager;
  private final String packageName;
  private final List<byte[]> certificateDigests;

  public SignatureSecurityPolicy(PackageManager packageManager, String packageName, List<byte[]> certificateDigests) {
    this.packageManager = packageManager;
    this.packageName = packageName;
    this.certificateDigests = certificateDigests;
  }

  @Override
  public boolean checkAuthorization(int uid) {
    String[] packages = packageManager.getPackagesForUid(uid);
    if (packages == null || !Arrays.asList(packages).contains(packageName)) {
      return false;
    }
    try {
      PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      if (info.signatures == null) {
        return false;
      }
      MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
      for (Signature signature : info.signatures) {
        byte[] digest = sha256.digest(signature.toByteArray());
        for (byte[] allowed : certificateDigests) {
          if (Arrays.equals(digest, allowed)) {
            return true;
          }
        }
      }
      return false;
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      return false;
    }
  }
}
