package unnamed;

/**
 * The restore session of the object graphs' restore chain (AppComponent, RestoreComponent): built
 * from the restore client and handed to the RestoreManager's factory, which reads none of it.
 */
public final class RestoreSession {
}
