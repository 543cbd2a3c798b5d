package unnamed;

/** Makes the Google One service stubs: kind 2 the backup service's, kind 3 the settings service's. */
public final class StubFactory implements AbstractStub.Factory {
    private final int kind;

    public StubFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final AbstractStub a(GrpcChannel channel, GrpcCallOptions callOptions) {
        if (kind == 3) {
            return new SettingsServiceStub(channel, callOptions);
        }
        return new BackupServiceStub(channel, callOptions);
    }
}
