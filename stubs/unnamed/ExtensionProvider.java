// Stand-in for androidx.window's WindowExtensions provider (the app's renamed copy): loads the device's
// window extensions class through the extensions' class loader, so SwitchTask (kind 1) can check by
// reflection that it offers getActivityEmbeddingComponent.
package unnamed;

public final class ExtensionProvider {
  static final String WINDOW_EXTENSIONS = "androidx.window.extensions.WindowExtensions";

  private final ClassLoader loader;

  public ExtensionProvider(ClassLoader loader) {
    this.loader = loader;
  }

  /** The window extensions' class; fails when the device has no window extensions. */
  public Class extensionComponent() throws ClassNotFoundException {
    return loader.loadClass(WINDOW_EXTENSIONS);
  }
}
