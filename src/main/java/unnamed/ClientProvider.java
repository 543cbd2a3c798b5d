package unnamed;

/**
 * A slot of the DI graph read as the ContactsIdMapper whose executorOr picks the scheduler (ServiceFactory kind 6).
 * No file shows which binding fills it.
 */
public interface ClientProvider extends Provider<ContactsIdMapper> {
}
