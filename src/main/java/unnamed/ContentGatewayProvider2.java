package unnamed;

/**
 * A slot of the DI graph read as the content sync manager's second gateway (kind 6) (ProviderFactory3). No file shows which binding fills it: the
 * graph's factories cast the slot to this type and call get().
 */
public interface ContentGatewayProvider2 extends Provider<Object> {
}
