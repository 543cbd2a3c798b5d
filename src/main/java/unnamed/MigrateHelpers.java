package unnamed;

/**
 * Conversions of the cloud restore's app choices into the restore session's records.
 */
public final class MigrateHelpers {
    private MigrateHelpers() {}

    /**
     * The restore-status record of one app: its package, its title (label, with the display name
     * as the fallback name) and its icon. Whether it was chosen is set by the caller.
     */
    public static RestoreStatusMessage toRestoreStatus(AppDetails app) {
        MessageBuilder builder = RestoreStatusMessage.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        RestoreStatusMessage status = (RestoreStatusMessage) builder.instance;
        status.packageName = app.packageName == null ? "" : app.packageName;
        status.label = app.title == null ? "" : app.title;
        String name = app.displayName != null ? app.displayName : app.appName;
        status.name = name == null ? "" : name;
        status.iconUri = app.iconUrl == null ? "" : app.iconUrl;
        return (RestoreStatusMessage) builder.build();
    }
}
