package unnamed;

import java.util.function.Predicate;

/**
 * Passes the manifest entries whose bytes DriverStateMachine takes off the archive estimate.
 * Written from its caller; no file holds it.
 */
// guess: those are the entries already restored on this device (the manifest's restoredPaths),
// which the archive stage has nothing left to do for.
public final class ManifestEntryFilter implements Predicate<FileRecord> {
    private final BackupManifest manifest;

    public ManifestEntryFilter(BackupManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public boolean test(FileRecord record) {
        return manifest.restoredPaths.contains(record.relativePath);
    }
}
