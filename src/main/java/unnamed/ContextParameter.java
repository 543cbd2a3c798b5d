package unnamed;

/**
 * A metric service's parameters taken from the application context (AppComponent's graph). No
 * file shows what it holds: the factory ids that build it are left unknown.
 */
public final class ContextParameter {
    private ContextParameter() {}
}
