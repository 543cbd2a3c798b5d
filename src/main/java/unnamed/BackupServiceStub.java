package unnamed;

/** The client stub of the Google One backup service (GoogleOneBackupService). */
public final class BackupServiceStub extends AbstractStub {
    public BackupServiceStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected final BackupServiceStub a(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new BackupServiceStub(channel, callOptions);
    }
}
