package unnamed;

/** A named, versioned feature that a Play services API offers (as the clients report them). */
public class ApiFeature extends GmsFeature {
  public final String name;
  public final long version;

  public ApiFeature(String name, long version) {
    super(name, -1, version, true);
    this.name = name;
    this.version = version;
  }

  public long getVersion() {
    return version;
  }

  @Override
  public String toString() {
    return name + "@" + version;
  }
}
