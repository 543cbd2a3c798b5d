package unnamed;

/**
 * A gateway handler: for each request that reaches the gateway it makes the Redirector that
 * decides where the caller goes. The handlers name their one method differently (getRedirector,
 * redirect, handle, createRedirector); each implements one of them and the others hand on to it.
 */
public interface GatewayRequestHandler {
    default Redirector getRedirector(ContentGateway request) {
        return redirect(request);
    }

    default Redirector redirect(ContentGateway request) {
        return handle(request);
    }

    default Redirector handle(ContentGateway request) {
        return createRedirector(request);
    }

    default Redirector createRedirector(ContentGateway request) {
        return getRedirector(request);
    }
}
