package unnamed;

/** The service over AppComponent's local store. */
public final class LocalStoreService {
}
