package unnamed;

/** Runs the content sync (ProviderFactory3 kind 6 hands it to ContentSyncManager); no file calls a member. */
public interface SyncRunner {
}
