package unnamed;

/** Gives the id of the current setup session (a long, as the opt-in gateway handler takes it). */
// guess: written from GeneralOptInGatewayHandlerProvider, its one user, which reads get() as a long
public interface SessionIdProvider {
    long get();
}
