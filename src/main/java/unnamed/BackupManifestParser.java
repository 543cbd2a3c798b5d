package unnamed;

import java.util.concurrent.Executor;

/**
 * Reads the backup manifest from its source on the given executor. The opt-in and start-restore
 * screens are handed one; none of them calls into it yet.
 */
public final class BackupManifestParser {
    public final ManifestSource source;
    public final Executor executor;

    public BackupManifestParser(ManifestSource source, Executor executor, byte[] unused) {
        this.source = source;
        this.executor = executor;
    }
}
