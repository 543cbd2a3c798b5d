/*
 * Wraps the FileEntry list that getBackupFile writes out; equality and hash delegate to the list.
 */
package unnamed;

import java.util.List;

public final class FilesList {
    public final List<FileEntry> files;

    public FilesList(List<FileEntry> files) {
        // A null list throws NullPointerException here, so files is never null afterwards.
        files.getClass();
        this.files = files;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilesList) {
                FilesList it = (FilesList) o;
                if (LangUtils.areEqual(this.files, it.files)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<FileEntry> files = this.files;
        if (files != null) {
            return files.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "FilesList(files=" + this.files + ")";
    }
}
