package unnamed;

/** The client stub of the Google One settings service (SettingsService). */
public final class SettingsServiceStub extends tal {
    public SettingsServiceStub(shv channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected final SettingsServiceStub a(shv channel, GrpcCallOptions callOptions) {
        return new SettingsServiceStub(channel, callOptions);
    }
}
