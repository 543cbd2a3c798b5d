// Stand-in for com.google.android.gms.common.Feature, under a third name the code gives it: the same named,
// versioned feature as GmsFeature, read through name and getVersion().
package unnamed;

public final class ServiceFeature extends GmsFeature {
  public final String name;

  public ServiceFeature(String name, int oldVersion, long version, boolean fullySupported) {
    super(name, oldVersion, version, fullySupported);
    this.name = name;
  }

  public long getVersion() {
    return b;
  }
}
