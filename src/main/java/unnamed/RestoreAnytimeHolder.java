/*
 * Holds the public shared instance around a RestoreAnytimeConfigImpl and adds static shortcuts for
 * four of its twelve flags: suggestion card, skip eligibility, skip restore without a backup
 * agent, and package tracking. The rest, including both entry switches, are read through
 * instance.getConfig() or featureFlags().
 */
package unnamed;

public final class RestoreAnytimeHolder implements ConfigHolder3 {

    public static final RestoreAnytimeHolder instance;

    static {
        instance = new RestoreAnytimeHolder();
    }

    private final ConfigHolder3 config;

    public RestoreAnytimeHolder() {
        super();
        this.config = new ConfigWrapper(new RestoreAnytimeConfigImpl());
    }

    @Override
    public final RestoreAnytimeConfig getConfig() {
        return (RestoreAnytimeConfig) ((ConfigWrapper) this.config).delegate;
    }

    /** The same flags under the name the restore-mode checks call them by. */
    public final RestoreAnytimeConfig featureFlags() {
        return getConfig();
    }

    public static final boolean isShowSuggestionCardInSettings() {
        // Each shortcut goes through the static instance, never through a separately constructed
        // holder.
        return RestoreAnytimeHolder.instance.getConfig().isShowSuggestionCardInSettings();
    }

    public static final boolean isSkipEligibilityChecks() {
        return RestoreAnytimeHolder.instance.getConfig().isSkipEligibilityChecks();
    }

    public static final boolean isSkipRestoreForAppsWithoutBackupAgent() {
        return RestoreAnytimeHolder.instance.getConfig().isSkipRestoreForAppsWithoutBackupAgent();
    }

    public static final boolean isTrackRestoredPackages() {
        return RestoreAnytimeHolder.instance.getConfig().isTrackRestoredPackages();
    }
}
