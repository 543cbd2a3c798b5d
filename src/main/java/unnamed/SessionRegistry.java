package unnamed;

/**
 * What the service component's sessionRegistry() hands the multi-transport service twice (its
 * deviceRegistry and sessionRegistry fields) and the USB service once. guess: no file shows a
 * member of it or how it is built; each call makes one, as for the component's other unscoped
 * bindings. The USB service's injector fills the same field from the service component's
 * appRestoreManager(), so the app-restore dependency is one of these.
 */
public final class SessionRegistry implements AppRestoreManager {
}
