package unnamed;

/**
 * What the service component's sessionRegistry() hands the multi-transport service twice (its
 * deviceRegistry and sessionRegistry fields) and the USB service once. guess: no file shows a
 * member of it or how it is built; each call makes one, as for the component's other unscoped
 * bindings.
 */
public final class SessionRegistry {
}
