package unnamed;

/** A component interface that ProviderHolder implements; nothing is asked of it by name. */
public interface ProviderSink {
}
