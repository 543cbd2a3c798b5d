package unnamed;

/**
 * Adds no members to WorkerBody; it only gives the consent worker its own type.
 */
public interface BackupConsentWorkerFactory extends WorkerBody {}
