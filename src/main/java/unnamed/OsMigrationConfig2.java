/*
 * Holds the exporters, connection factory, account name, consent manager and task helpers used by
 * an OS migration export, plus switches derived from the AppContext. At the end of construction,
 * two deferred values are built over this object. Two booleans record whether the message and
 * recording data classes appear in AppContext.allowedPackages.
 */
package unnamed;
import kotlin.Lazy;

import java.util.function.Supplier;

public final class OsMigrationConfig2 {
    public final AccountsExporter accountsExporter;
    
    public final InstalledAppsExporter installedAppsExporter;
    
    public final CallLogsExporter callLogsExporter;
    
    public final FoldersExporter foldersExporter;
    
    public final MusicExporter musicExporter;
    
    public final WifiExporter wifiExporter;
    
    public final WallpapersExporter wallpapersExporter;
    
    /**
     * Holds the ContactsIdMapper passed to the constructor; it is never null once construction
     * succeeds.
     */
    public final ContactsIdMapper fileStatus;
    
    /**
     * Holds the OsMigrationConfig passed to the constructor; it is never null once construction
     * succeeds.
     */
    public final OsMigrationConfig fileTypeInfo;
    
    public final ConnectionFactory connectionFactory;
    
    public final String accountName;
    
    public final BackupConsentManager backupConsentManager;
    
    public final ExportTaskFactory exportTaskFactory;
    
    public final CredManCredentialsExporter credManCredentialsExporter;
    
    public final GoogleAccountPasskeysExporter googleAccountPasskeysExporter;
    
    private final AppContext appContext;

    /** The flag list whose entries are the source package's signature hashes (ResourceSupplier kind 4). */
    public final AppContext hidSource; // guess: the same flag list as appContext
    
    public final boolean enabled;
    
    /**
     * A kotlin Lazy backed by ResourceSupplier over this object with kind 4.
     */
    public final Lazy lazyExporter;
    
    /**
     * Supplier backed by SwitchSupplier over this object with kind 15.
     */
    public final Supplier lazyProvider;
    
    public final boolean messagesEnabled;
    
    public final boolean recordingsEnabled;

    public OsMigrationConfig2(AccountsExporter accountsExporter, InstalledAppsExporter installedAppsExporter,
                              CallLogsExporter callLogsExporter, FoldersExporter foldersExporter,
                              MusicExporter musicExporter, WifiExporter wifiExporter, WallpapersExporter wallpapersExporter,
                              ContactsIdMapper contactsIdMapper, OsMigrationConfig osMigrationConfig, ConnectionFactory connectionFactory,
                              String accountName, BackupConsentManager backupConsentManager, ExportTaskFactory exportTaskFactory,
                              CredManCredentialsExporter credManCredentialsExporter, GoogleAccountPasskeysExporter googleAccountPasskeysExporter,
                              AppContext appContext, boolean enabled) {
        // Only these two arguments are null-checked up front, since getClass throws
        // NullPointerException on null. appContext is checked implicitly when allowedPackages is
        // read below.
        contactsIdMapper.getClass();
        osMigrationConfig.getClass();
        this.accountsExporter = accountsExporter;
        this.installedAppsExporter = installedAppsExporter;
        this.callLogsExporter = callLogsExporter;
        this.foldersExporter = foldersExporter;
        this.musicExporter = musicExporter;
        this.wifiExporter = wifiExporter;
        this.wallpapersExporter = wallpapersExporter;
        this.fileStatus = contactsIdMapper;
        this.fileTypeInfo = osMigrationConfig;
        this.connectionFactory = connectionFactory;
        this.accountName = accountName;
        this.backupConsentManager = backupConsentManager;
        this.exportTaskFactory = exportTaskFactory;
        this.credManCredentialsExporter = credManCredentialsExporter;
        this.googleAccountPasskeysExporter = googleAccountPasskeysExporter;
        this.appContext = appContext;
        this.hidSource = appContext;
        this.enabled = enabled;
        // Both suppliers receive this before messagesEnabled and recordingsEnabled are assigned,
        // so evaluating them during construction would see false for both.
        ResourceSupplier resourceSupplier = new ResourceSupplier(this, 4);
        this.lazyExporter = new LazyValue(resourceSupplier);
        this.lazyProvider = new SwitchSupplier(this, 15);
        // Exact-string membership tests: only the entries DATA_CLASS_MESSAGES and
        // DATA_CLASS_RECORDINGS turn these on, so a list without them leaves both false.
        this.messagesEnabled = appContext.allowedPackages.contains("DATA_CLASS_MESSAGES");
        this.recordingsEnabled = appContext.allowedPackages.contains("DATA_CLASS_RECORDINGS");
    }
}
