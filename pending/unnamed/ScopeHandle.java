package unnamed;

/**
 * The database of the startup-after-package-replaced runner as ListenerRunStore hands it out:
 * runs one SQL statement (built by BackupUtil.createConfig) and completes with its outcome.
 */
public interface ScopeHandle {
    PendingResult3 execute(ContentGateway statement);
}
