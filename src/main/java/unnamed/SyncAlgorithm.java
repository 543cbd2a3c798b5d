package unnamed;

/**
 * An account component's sync entry point: the consent account manager asks it to refresh the
 * account's synced data once the target account is resolved (SuspendTask kind 5). The legacy consent
 * data source asks for the same entry point as Refreshable2.
 */
public interface SyncAlgorithm extends Refreshable2 {
}
