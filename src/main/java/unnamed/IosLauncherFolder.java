package unnamed;

/**
 * One entry of an iOS home-screen page: a folder with its display name and apps, or a loose icon,
 * which has a single app and no name (null). Built by IosLauncherFolderBuilder.
 */
public final class IosLauncherFolder {
  public final String name;
  public final GuavaImmutableList apps;

  IosLauncherFolder(String name, GuavaImmutableList apps) {
    this.name = name;
    this.apps = apps;
  }

  @Override
  public String toString() {
    return "IosLauncherFolder{name=" + name + ", apps=" + apps + "}";
  }
}
