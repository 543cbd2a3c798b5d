package unnamed;

/**
 * A slot of the DI graph read as the backup state reporter (ProviderFactory2 kind 13). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/a().
 */
public interface BackupStateReporterProvider extends Provider<BackupStateReporter> {
}
