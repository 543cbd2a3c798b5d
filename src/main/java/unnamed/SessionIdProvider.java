package unnamed;

/**
 * Gives the minimum Photos version (a long) that the opt-in gateway handler hands to PhotosApkStateChecker as the Photos
 * app's required version; the handler's provider holds it as a Provider2 and reads get() as a long.
 */
// guess: written from GeneralOptInGatewayHandlerProvider, its one user
public interface SessionIdProvider extends Provider2<Long> {
    @Override
    Long get();
}
