/*
 * Pairs an enabled switch with a NexusLauncherLayoutTransformer; logger is one static logger
 * shared by all instances, tagged with another class's path.
 */
package unnamed;

public final class LauncherLayoutConfig {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/launcher/common/transformer/LauncherLayoutTransformerFactory");
    public final boolean enabled;
    public final NexusLauncherLayoutTransformer settings;

    public LauncherLayoutConfig(boolean enabled, NexusLauncherLayoutTransformer settings) {
        this.enabled = enabled;
        this.settings = settings;
    }
}
