/*
 * A Preconditions result with no data, used as the singleton INSTANCE. equals accepts any
 * FileNotCachedResult, and hashCode returns a constant, which keeps the two consistent.
 */
package unnamed;

public final class FileNotCachedResult extends Preconditions {

    public static final FileNotCachedResult INSTANCE = new FileNotCachedResult();

    private FileNotCachedResult() {
        super((int[]) null);
    }

    public final boolean equals(Object o) {
        boolean z;
        if (this == o) {
            z = true;
        } else if (o instanceof FileNotCachedResult) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return 247902166;
    }

    public final String toString() {
        return "FileNotCached";
    }
}
