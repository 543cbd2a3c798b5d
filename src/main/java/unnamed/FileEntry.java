/*
 * Holds one listed file's path and size as written into filesList.json, compared and hashed by
 * both fields.
 */
package unnamed;

public final class FileEntry {
    public final String path;

    public final String size;

    public FileEntry(String path, String size) {
        // getClass throws NullPointerException for a null argument, so neither field is ever null.
        path.getClass();
        size.getClass();
        this.path = path;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FileEntry) {
                FileEntry it = (FileEntry) o;
                if (LangUtils.areEqual(this.path, it.path) && LangUtils.areEqual(this.size, it.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String path = this.path;
        // The hash is 31 times the path hash plus the size hash, matching equals on both fields.
        int result = (path != null ? path.hashCode() : 0) * 31;
        String size = this.size;
        return result + (size != null ? size.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "File(path=" + this.path + ", size=" + this.size + ")";
    }
}
