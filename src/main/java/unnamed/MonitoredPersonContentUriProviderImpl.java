package unnamed;

/** The content-URI provider that WorkerNameProvider (kind 15) provides; it keeps what it was made with. */
public final class MonitoredPersonContentUriProviderImpl {
    public final Object source;

    public MonitoredPersonContentUriProviderImpl(Object source) {
        this.source = source;
    }
}
