package unnamed;

import java.io.File;

/** A file of an iOS restore that has arrived: where it was written, its backup path and time. */
public final class TagRequest {
    public final File file;
    /** The file's path in the backup. */
    public final String path;
    /** Its modification time in the backup, in milliseconds; null when unknown. */
    public final Long timestamp;
    /** The bytes written. */
    public final long size;

    public TagRequest(File file, String path, Long timestamp) {
        this.file = file;
        this.path = path;
        this.timestamp = timestamp;
        this.size = file.length();
    }
}
