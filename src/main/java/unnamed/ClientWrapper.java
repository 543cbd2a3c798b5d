package unnamed;

/** Wraps AppComponent's default client; one part of its service bundle. */
public final class ClientWrapper {
}
