package unnamed;

/** The environment of one service, which its launchers, settings and consent managers share. */
public final class ServiceEnvironment {
}
