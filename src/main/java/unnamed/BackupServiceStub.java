package unnamed;

/** The client stub of the Google One backup service (GoogleOneBackupService). */
public final class BackupServiceStub extends tal {
    public BackupServiceStub(shv channel, shu callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected final BackupServiceStub a(shv channel, shu callOptions) {
        return new BackupServiceStub(channel, callOptions);
    }
}
