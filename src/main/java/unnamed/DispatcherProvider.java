package unnamed;

/** A graph binding's value: the coroutine dispatchers the loader of ProviderFactory2 kind 14 runs on. No file calls a member of it. */
public interface DispatcherProvider {
}
