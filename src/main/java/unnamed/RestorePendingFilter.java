package unnamed;

import java.util.function.Predicate;

/** Passes the tracked files of a media handler that are not on this device yet. */
final class RestorePendingFilter implements Predicate<FileRecord> {
    private final MediaRestoreHandler handler;

    RestorePendingFilter(MediaRestoreHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean test(FileRecord record) {
        return !handler.isAlreadyPresent(record.relativePath);
    }
}
