package unnamed;

/** Binds to the Play setup service (PlaySetupServiceClient's bind intent); its log lines go under this logger. */
public final class PlayServiceConnector {
    public static final Logger5 LOGGER = new Logger5("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceConnector");

    private PlayServiceConnector() {
    }
}
