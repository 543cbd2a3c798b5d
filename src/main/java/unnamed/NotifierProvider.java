package unnamed;

/** Entry point of the per-fragment component that gives its scoped notifier. */
public interface NotifierProvider {
    ProviderValue getNotifier();
}
