// Stand-in for the binder security library's policy factory (SecurityPolicies), under the name the code
// gives it: a(...) makes the policy that accepts one package signed with one of the given certificates.
package unnamed;

import android.content.pm.PackageManager;
import java.util.List;

public final class SecurityPolicies {
  private SecurityPolicies() {}

  public static SignatureSecurityPolicy a(PackageManager packageManager, String packageName, List<byte[]> certificateDigests) {
    return new SignatureSecurityPolicy(packageManager, packageName, certificateDigests);
  }
}
