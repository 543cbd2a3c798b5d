package unnamed;

/** AppComponent's default client, which its client wrapper wraps. */
public final class DefaultClient {
}
