package unnamed;

import java.util.function.ToLongFunction;

/** The sizes that the iPhone restore sums over its tracked files. */
public final class BackupSizeExtractors {
    /** A tracked file's size in bytes. */
    public static final ToLongFunction<FileRecord> SIZE = record -> record.size;

    private BackupSizeExtractors() {
    }
}
