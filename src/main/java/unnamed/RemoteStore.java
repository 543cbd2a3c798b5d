package unnamed;

/**
 * The store a NavEntryState loads from (NavEntryState.load / loadEntry): a fetch from the primary
 * or the secondary source, whole or for one key and index, each answered later.
 * No file builds a NavEntryState over a store or implements it yet.
 */
public interface RemoteStore {
    PendingResult3 fetchPrimary();

    PendingResult3 fetchSecondary();

    PendingResult3 fetchPrimaryFor(String key, int index);

    PendingResult3 fetchSecondaryFor(String key, int index);
}
