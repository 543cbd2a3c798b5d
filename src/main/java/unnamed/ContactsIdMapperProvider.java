package unnamed;

/**
 * A slot of the DI graph read as the contacts id mapper (ProviderFactory2 kind 15, ProviderFactory3). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/a().
 */
public interface ContactsIdMapperProvider extends Provider<ContactsIdMapper> {
}
