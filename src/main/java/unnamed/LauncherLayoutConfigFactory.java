package unnamed;

public final class LauncherLayoutConfigFactory implements DaggerFactory {
    private final rpu enabledSource;
    private final rpu settingsSource;

    public LauncherLayoutConfigFactory(rpu enabledSource, rpu settingsSource) {
        this.enabledSource = enabledSource;
        this.settingsSource = settingsSource;
    }

    /**
     * Reads the flag before building the transformer; each source must be of the cast type or this
     * throws.
     */
    @Override
    public final LauncherLayoutConfig a() {
        boolean enabled = ((RestoreFlagResolver) enabledSource).evaluateFlag();
        NexusLauncherLayoutTransformer settings = ((LauncherLayoutSettingsFactory) settingsSource).a();
        return new LauncherLayoutConfig(enabled, settings);
    }
}
