package unnamed;

/**
 * Handles a content gateway request by returning the gateway to open for it.
 */
public interface RedirectHandler extends GatewayRequestHandler {
  @Override
  Redirector handle(ContentGateway contentGateway);
}
