/*
 * One metadata entry naming a file by its path relative to the package folder, with an optional
 * expected size.
 */
package unnamed;

/**
 * data file.
 */
public final class FileSpec {
    public final String path;

    /**
     * Decimal byte count held as a string and read with Long.parseLong. Null means the file's
     * length is never checked.
     */
    public final String size;

    public FileSpec(String path, String size) {
        // A null path throws NullPointerException, while size may be null.
        path.getClass();

        this.path = path;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FileSpec) {
                FileSpec it = (FileSpec) o;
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
        int result = (path != null ? path.hashCode() : 0) * 31;
        String size = this.size;
        return result + (size != null ? size.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "File(path=" + this.path + ", size=" + this.size + ")";
    }
}
