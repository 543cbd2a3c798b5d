// Stand-in for androidx.window's SafeActivityEmbeddingComponentProvider (the app's renamed copy): holds the
// window extension object and loads the activity-embedding component's class through the extensions'
// class loader, so callers can check reflectively that the device's extensions have the methods they need.
package unnamed;

public class ExtensionHolder {
  static final String ACTIVITY_EMBEDDING_COMPONENT = "androidx.window.extensions.embedding.ActivityEmbeddingComponent";

  private final ClassLoader loader;
  /** The window extensions' provider (an ExtensionProvider). */
  public final Object extension;

  public ExtensionHolder(ClassLoader loader, Object extension) {
    this.loader = loader;
    this.extension = extension;
  }

  /** The activity-embedding component's class; fails when the device's extensions lack it. */
  public final Class targetClass() throws ClassNotFoundException {
    return loader.loadClass(ACTIVITY_EMBEDDING_COMPONENT);
  }
}
