package unnamed;

/** AppComponent's local store. */
public final class LocalStore {
}
