package unnamed;

/** The Play Store P2P restore service's method names that the app calls through P2pRestoreServiceClient.call. */
// guess: the name is in no file; the split send (ApkFlavorHandler) is the one call by name
public final class RestoreMethods {
    public static final String SEND_SPLIT = "sendSplit";

    private RestoreMethods() {
    }
}
