// Stand-in for the binder security library's policy that accepts the processes of a set of packages, under
// the name the code gives it: a uid passes when one of the packages it runs is in the set.
package unnamed;

import android.content.pm.PackageManager;
import java.util.Set;

public final class PackageSetSecurityPolicy extends ServerSecurity {
  private final PackageManager packageManager;
  private final Set<String> packageNames;

  public PackageSetSecurityPolicy(PackageManager packageManager, Set<String> packageNames) {
    this.packageManager = packageManager;
    this.packageNames = packageNames;
  }

  @Override
  public boolean checkAuthorization(int uid) {
    String[] packages = packageManager.getPackagesForUid(uid);
    if (packages == null) {
      return false;
    }
    for (String name : packages) {
      if (packageNames.contains(name)) {
        return true;
      }
    }
    return false;
  }
}
