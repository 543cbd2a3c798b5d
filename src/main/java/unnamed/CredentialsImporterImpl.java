package unnamed;

/**
 * The credentials importer (passwords, passkeys, one-time codes) under the name its coroutine steps
 * use. Its import steps are not in this code; the steps log through its logger.
 */
public class CredentialsImporterImpl {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/credentials/CredentialsImporterImpl");
}
