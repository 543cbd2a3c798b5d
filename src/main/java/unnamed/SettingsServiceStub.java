package unnamed;

/** The client stub of the Google One settings service (SettingsService). */
public final class SettingsServiceStub extends AbstractStub {
    public SettingsServiceStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected final SettingsServiceStub a(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new SettingsServiceStub(channel, callOptions);
    }
}
