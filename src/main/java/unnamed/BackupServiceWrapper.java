package unnamed;

/**
 * The external-storage backup service as ProviderFactory kind 2 binds it: the service and the
 * wrapper's kind (1 there). No file calls a member of it.
 */
public final class BackupServiceWrapper {
    public final ExternalStorageBackupService service;
    public final int kind;

    public BackupServiceWrapper(ExternalStorageBackupService service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
