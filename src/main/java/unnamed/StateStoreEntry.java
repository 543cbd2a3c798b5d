package unnamed;

/**
 * The entry type of the state store's binding (MigrationDataUtil.stateStoreBinding). No file reads
 * or writes an entry, so it has no members.
 */
// guess: only the binding names the type
public final class StateStoreEntry {
}
