/*
 * Bundles an enabled switch with a LayoutTransformer instance, and keeps one class-wide logger
 * created from a fixed path string.
 */
package unnamed;

public final class LayoutTransformerArgs {
  public static final ClassNameLogger logger =
      ClassNameLogger.i(
          "com/google/android/apps/restore/osmigration/data/launcher/common/transformer/LauncherLayoutTransformerFactory");
  public final boolean enabled;
  public final LayoutTransformer transformer;

  public LayoutTransformerArgs(boolean enabled, LayoutTransformer transformer) {
    this.enabled = enabled;
    this.transformer = transformer;
  }
}
