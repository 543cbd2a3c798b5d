// Stand-in for Play services' Phenotype config-package naming, under the name the code gives it: the
// config package that a flag namespace is synced under. A device-level namespace is its own package.
package unnamed;

import android.content.Context;

public final class PhenotypeConfigPackage {
  private PhenotypeConfigPackage() {
  }

  /** The config package of namespace for this app. */
  public static String e(Context context, String namespace) {
    return namespace;
  }
}
