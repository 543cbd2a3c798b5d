package unnamed;

public final class LauncherLayoutSettingsFactory implements DaggerFactory {
    private final rpu layoutSource;
    private final rpu enabledSource;
    private final rpu settingsSource;

    public LauncherLayoutSettingsFactory(rpu layoutSource, rpu enabledSource, rpu settingsSource) {
        this.layoutSource = layoutSource;
        this.enabledSource = enabledSource;
        this.settingsSource = settingsSource;
    }

    /**
     * Builds a new transformer on each call; the settings provider is passed through itself, not
     * its value.
     */
    @Override
    public final NexusLauncherLayoutTransformer a() {
        // Both sources must be of the cast types or this throws.
        LauncherGridOptimizer optimizer = ((LayoutConverterFactory) layoutSource).a();
        boolean enabled = ((RestoreFlagResolver) enabledSource).evaluateFlag();
        rpu settingsSource = this.settingsSource;
        return new NexusLauncherLayoutTransformer(optimizer, enabled, settingsSource);
    }
}
