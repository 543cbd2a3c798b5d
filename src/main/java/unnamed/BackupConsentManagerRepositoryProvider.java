package unnamed;

/**
 * A slot of the DI graph read as the calendar migrator's second BackupConsentManager (the one that
 * CalendarMigrator hands the import's end to). No file shows which binding fills it: the factory
 * casts the slot to this type and calls get().
 */
public interface BackupConsentManagerRepositoryProvider extends Provider<BackupConsentManager> {
}
