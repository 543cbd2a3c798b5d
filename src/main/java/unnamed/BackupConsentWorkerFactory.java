package unnamed;

/**
 * Adds no members to obp; it only gives the consent worker its own type.
 */
public interface BackupConsentWorkerFactory extends obp {}
