package unnamed;

/**
 * The import-side OEM setup that the fixed-descriptor path of the importer map reads (when the
 * OEM config registry is not ready on a Samsung device).
 */
// guess: fields written from ImportersFactoryCreator, their only reader.
public final class OemConfig {
    /** Gives the build's signing-certificate hashes. */
    public final BackupConsentManager repository;
    /** The package of the system app the client connects to. */
    public final String accountId;
    public final SignedTargetClientFactory clientFactory;
    /** allowedPackages lists the names of the enabled data classes. */
    public final AppContext config;
    /** Passed to the files and photos descriptors. */
    public final boolean flag;
    public final ExportTaskFactory factory;
    public final WifiImporter wifiImporter;

    public OemConfig(BackupConsentManager repository, String accountId, SignedTargetClientFactory clientFactory, AppContext config, boolean flag, ExportTaskFactory factory, WifiImporter wifiImporter) {
        this.repository = repository;
        this.accountId = accountId;
        this.clientFactory = clientFactory;
        this.config = config;
        this.flag = flag;
        this.factory = factory;
        this.wifiImporter = wifiImporter;
    }
}
