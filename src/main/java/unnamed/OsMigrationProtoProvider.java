package unnamed;

/**
 * A slot of the DI graph read as the OS-migration config message (ServiceFactory kind 18). No file shows which
 * binding fills it: the graph's factories cast the slot to this type and call get().
 */
public interface OsMigrationProtoProvider extends Provider<OsMigrationConfigProto> {
}
