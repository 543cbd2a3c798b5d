/*
 * Builds a new NexusLauncherLayoutTransformer on each a() call from a LauncherGridOptimizer made
 * by layoutSource and a flag evaluated through enabledSource; both casts throw if the providers
 * are of other types.
 */
package unnamed;

public final class LauncherLayoutSettingsFactory implements DaggerFactory {
    private final Provider2 layoutSource;
    private final Provider2 enabledSource;
    private final Provider2 settingsSource;

    public LauncherLayoutSettingsFactory(Provider2 layoutSource, Provider2 enabledSource, Provider2 settingsSource) {
        this.layoutSource = layoutSource;
        this.enabledSource = enabledSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final NexusLauncherLayoutTransformer a() {
        LauncherGridOptimizer optimizer = ((LayoutConverterFactory) layoutSource).a();
        boolean enabled = ((RestoreFlagResolver) enabledSource).evaluateFlag();
        // The settings provider itself is passed on rather than resolved here.
        Provider2 settingsSource = this.settingsSource;
        return new NexusLauncherLayoutTransformer(optimizer, enabled, settingsSource);
    }
}
