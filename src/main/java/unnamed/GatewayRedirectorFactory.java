package unnamed;

/**
 * Returns the opt-in gateway that a content gateway request redirects to.
 */
public interface GatewayRedirectorFactory extends GatewayRequestHandler {
  @Override
  Redirector getRedirector(ContentGateway request);
}
