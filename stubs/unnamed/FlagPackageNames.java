// Stand-in for the Phenotype flags client's package-name mapper: turns a flag package name into the form
// under which it is registered and stored. Names are registered as given here.
package unnamed;

public final class FlagPackageNames {
  public String normalize(String packageName) {
    packageName.getClass();
    return packageName;
  }
}
