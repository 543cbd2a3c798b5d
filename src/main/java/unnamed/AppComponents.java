package unnamed;
import kotlinx.coroutines.CoroutineScope;

/**
 * Single access point for app-wide components and scopes. Nothing here fixes an order between
 * reset, release and the getters.
 */
public interface AppComponents {
    ConsentRepositoryImpl getSettingsHolder();

    RestoreSummaryManager getPreferenceStore();

    P2pRestoreServiceClient getP2pRestoreServiceClient();

    PlaySetupServiceClient getPlaySetupServiceClient();

    ServiceHolder getPrimaryServiceHolder();

    ServiceHolder getSecondaryServiceHolder();

    ServiceHolder getTertiaryServiceHolder();

    AppScope getAppScope();

    BackupManagerWrapper getBackupManagerWrapper();

    MigrationController getMigrationController();

    P2pTokenFetcher getP2pTokenFetcher();

    AccountManager2 getAccountManager2();

    void reset();

    void release();

    TransferSession getTransferSession();

    NearbyConnectionsClient getNearbyConnectionsClient();

    CoroutineScope getCoroutineScope();

    BackupStateReporter getBackupStateReporter();

    CoroutineScope getBackgroundScope();

    CoroutineScope getMainScope();

    CompletionNotifier getCompletionNotifier();

    CollectionUtils getCollectionUtils();

    /**
     * The app's graph (AppComponent) behind a context: its application's component, which hands
     * out the migrate-helper connection provider and the background executor.
     */
    static AppComponent requireComponent(android.content.Context context) {
        // A service or activity is itself a component owner (its own level), so the graph is the application's.
        return ComponentLookup.get(context.getApplicationContext(), AppComponent.class);
    }
}
