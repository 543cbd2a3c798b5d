package unnamed;

/** Constants of the target-side restore. */
public final class RestoreConstants {
    /** The task that MigrationManager runs through its taskRunner when no other is asked for. */
    public static final NamedRestoreTask DEFAULT_TASK = new NamedRestoreTask("default"); // guess: name of the one task a caller names

    private RestoreConstants() {}
}
