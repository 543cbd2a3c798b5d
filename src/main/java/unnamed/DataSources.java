package unnamed;

/**
 * Exposes a session object and a backup state reporter.
 */
public interface DataSources {

    bco getSession();

    BackupStateReporter getRepository();
}
