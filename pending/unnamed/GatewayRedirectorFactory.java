package unnamed;

/**
 * Returns the opt-in gateway that a content gateway request redirects to.
 */
public interface GatewayRedirectorFactory {
  OptInGateway getRedirector(ContentGateway request);
}
