package unnamed;

/**
 * A slot of the DI graph read as the launcher grid optimizer's launcher info (LayoutConverterFactory). No file shows which binding fills it: the
 * factories cast the slot to this type and ask it for the value.
 */
public interface MatcherFactory extends Provider<ContactsIdMapper> {
}
