package unnamed;

/** The client stub of the Google One settings service (SettingsService). */
public final class SettingsServiceStub extends tal {
    public SettingsServiceStub(shv channel, shu callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected final SettingsServiceStub a(shv channel, shu callOptions) {
        return new SettingsServiceStub(channel, callOptions);
    }
}
