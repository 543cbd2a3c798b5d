package unnamed;

/** Reads and writes AppComponent's local store. */
public final class LocalStoreAccessor {
}
