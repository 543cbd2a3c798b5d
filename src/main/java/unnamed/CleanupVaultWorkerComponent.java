/*
 * Marker interface that adds no members to WorkerDelegate; CleanupCredentialVaultWorkerImpl
 * implements it.
 */
package unnamed;

public interface CleanupVaultWorkerComponent extends WorkerDelegate {
}
