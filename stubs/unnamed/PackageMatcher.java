// Stand-in for gRPC binder's security policy that accepts a server only in the given package
// (SecurityPolicies.samePackage/packageMatches, as TipsClientModule hands it to the channel). Called members only.
package unnamed;

public final class PackageMatcher {
  public final String packageName;

  public PackageMatcher(String packageName) {
    this.packageName = packageName;
  }
}
