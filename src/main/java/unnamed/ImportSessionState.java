package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The import controller's record of its current session (ImportControllerImpl.sessionState): the
 * source device's info, set once the source has sent it and the callback has run. guess: no file
 * shows more of it.
 */
public final class ImportSessionState {
    public final AtomicReference<SnapshotRecord> sourceDeviceInfo = new AtomicReference<>(SnapshotRecord.DEFAULT_INSTANCE);
}
