package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/** The APK splits received in this transfer: the local file path each split was written to, for sending on to Play. */
public final class PlayP2pRestoreServiceState implements PlayApkSender { // guess: the split sender is built with this state (DataFlavorRepository)
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/PlayP2pRestoreServiceState");

    /** Split id to the path of its received file; the first path recorded for a split is kept. */
    public final Map<ApkSplitId, String> transferredSplits = new ConcurrentHashMap<>();

    /** The file path recorded for the split, if it has been received. */
    public final Optional<String> getPath(ApkSplitId splitId) {
        return Optional.ofNullable(transferredSplits.get(splitId));
    }
}
