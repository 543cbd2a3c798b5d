package unnamed;

/** A named, versioned feature that a Play services API offers (as the clients report them). */
public class ApiFeature {
  public final String name;
  public final long version;

  public ApiFeature(String name, long version) {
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
