/*
 * Marker interface that adds no members of its own to WorkerDelegate.
 */
package unnamed;

public interface CleanupVaultWorkerFactory extends WorkerDelegate {
}
