package unnamed;

/** Holds the Google One backup service's GetBackup method descriptor, built once on first use. */
public final class BackupServiceGrpc {
    public static volatile MethodDescriptor getBackupMethod;

    private BackupServiceGrpc() {
    }
}
