package unnamed;

/** AppComponent's context service, one part of its service bundle. */
public final class ContextService {
}
