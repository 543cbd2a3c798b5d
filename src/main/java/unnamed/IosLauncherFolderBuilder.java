package unnamed;

/**
 * Collects an IosLauncherFolder: displayName may stay null (a loose icon), the app list is
 * required.
 */
public final class IosLauncherFolderBuilder {
  public String displayName;
  private GuavaImmutableList apps;

  /** The argument is an unused marker. */
  public IosLauncherFolderBuilder(char[] unused) {}

  public void setApps(GuavaImmutableList apps) {
    if (apps == null) {
      throw new NullPointerException("Null apps");
    }
    this.apps = apps;
  }

  /** Throws IllegalStateException when setApps was never called. */
  public IosLauncherFolder build() {
    if (apps == null) {
      throw new IllegalStateException("Missing required properties: apps");
    }
    return new IosLauncherFolder(displayName, apps);
  }
}
