package unnamed;

import java.io.File;
import java.util.Date;

/**
 * One file of an iPhone backup that a restore handler tracks: its backup domain and path, the
 * size the backup index gives, and, once it has arrived, the local file that holds it.
 */
public final class FileRecord {
    /** The backup domain the file belongs to. */
    public final String sourcePath;
    /** The file's path on the iPhone. */
    public final String path;
    /** The path without its /var/mobile/Media or /var/mobile/Library root. */
    public final String relativePath;
    /** The key the backup stores the file under. */
    public final String key;
    /** The received copy of the file; null while it is pending. */
    public File content;
    /** Where the file is (or will be) written on this device. */
    public File file;
    /** The bytes the index gives for the file; 0 for a directory. */
    public final long size;
    /** The bytes the index gives, directories included. */
    public final long extraSize;
    public final boolean isDirectory;
    /** The modification time in the backup; null when unknown. */
    public final Date lastModified;
    /** {@link #lastModified} in milliseconds; null when unknown. */
    public final Long timestamp;
    /** Whether the backup holds the file encrypted. */
    public boolean encrypted;

    public FileRecord(String domain, String path, File content, long extraSize, boolean isDirectory, Date lastModified) {
        this.sourcePath = domain;
        this.path = path;
        this.relativePath = relativeOf(path);
        this.key = path;
        this.content = content;
        this.extraSize = extraSize;
        this.size = isDirectory ? 0 : extraSize;
        this.isDirectory = isDirectory;
        this.lastModified = lastModified;
        this.timestamp = lastModified == null ? null : lastModified.getTime();
    }

    @Override
    public final String toString() {
        return "FileRecord(" + sourcePath + ", " + path + ", " + size + (isDirectory ? ", dir" : "") + ")";
    }

    /** The path without the iPhone's media or library root, which restore handlers key files by. */
    private static String relativeOf(String path) {
        if (path.startsWith("/var/mobile/Media")) {
            return path.substring(17);
        }
        if (path.startsWith("/var/mobile/Library")) {
            return path.substring(19);
        }
        return path;
    }
}
