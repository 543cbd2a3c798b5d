// Stand-in for com.google.android.gms.common.Feature, under another name the code gives it: the same named,
// versioned feature as izd (the copy the clients in the build use), which it extends.
package unnamed;

public final class Feature extends izd {
  public Feature(String name, int oldVersion, long version, boolean fullySupported) {
    super(name, oldVersion, version, fullySupported);
  }
}
