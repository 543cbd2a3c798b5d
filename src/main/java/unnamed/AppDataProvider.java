package unnamed;

/**
 * The head start repository's photos backup settings source (HeadStartViewModelFactory's fourth provider, the app
 * graph's headStartConfigProvider).
 */
public interface AppDataProvider extends Provider<WhatsappBackupController> {
    WhatsappBackupController get();
}
