package unnamed;

/** Why the installed-apps importer failed for apps of the old phone. */
public enum InstalledAppsFailureReason implements FailureReason2 {
    IMPORT_EXCEPTION;
}
