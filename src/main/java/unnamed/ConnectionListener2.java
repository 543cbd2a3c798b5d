package unnamed;

/**
 * The connection listener that ClientBuilder.createExtrasBundle puts into a ListenerExtras; no file
 * calls a member of it.
 */
public interface ConnectionListener2 {
}
