package unnamed;

/** A component interface that ProviderHolderC implements (and ComponentBundle holds); nothing is asked of it by name. */
public interface ValueSink {
}
