package unnamed;

/**
 * What the application takes lazily from AppComponent (InjectingApplication) and the app data
 * manager uses.
 */
public final class LazyDependency {
}
