package unnamed;

/**
 * The entry type of the event store's binding (MigrationDataUtil.eventStoreBinding). No file reads
 * or writes an entry, so it has no members.
 */
// guess: only the binding names the type
public final class EventStoreEntry {
}
