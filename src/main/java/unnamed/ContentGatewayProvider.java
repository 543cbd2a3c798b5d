package unnamed;

/**
 * A slot of the DI graph read as the content gateway (InitializerProvider). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/create().
 */
public interface ContentGatewayProvider extends Provider<ContentGateway> {
}
