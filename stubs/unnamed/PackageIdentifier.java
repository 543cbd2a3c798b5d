// Stand-in for the binder security library's package name holder, under the name the code gives it: the app
// that a binder channel's security policy accepts.
package unnamed;

public final class PackageIdentifier {
  public final String packageName;

  public PackageIdentifier(String packageName) {
    packageName.getClass();
    this.packageName = packageName;
  }
}
