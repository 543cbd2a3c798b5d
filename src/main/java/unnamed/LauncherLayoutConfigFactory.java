package unnamed;

/**
 * Builds a new LauncherLayoutConfig on each a() call, evaluating the flag from enabledSource, cast
 * to RestoreFlagResolver, and obtaining a new transformer from settingsSource, cast to
 * LauncherLayoutSettingsFactory.
 */
public final class LauncherLayoutConfigFactory implements DaggerFactory {
    private final Provider2 enabledSource;
    private final Provider2 settingsSource;

    public LauncherLayoutConfigFactory(Provider2 enabledSource, Provider2 settingsSource) {
        this.enabledSource = enabledSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final LauncherLayoutConfig a() {
        boolean enabled = ((RestoreFlagResolver) enabledSource).evaluateFlag();
        NexusLauncherLayoutTransformer settings = ((LauncherLayoutSettingsFactory) settingsSource).a();
        return new LauncherLayoutConfig(enabled, settings);
    }
}
