/*
 * Pairs a target Path with the relative path string generated for it. Equality requires both
 * values to match, and both feed the hash.
 */
package unnamed;

import java.nio.file.Path;

/** The target media file, as well as the relative path generated for it. */
public final class TargetMediaFile {
    public final Path path;

    public final String relativePath;

    public TargetMediaFile(final Path path, final String relativePath) {
        super();
        this.path = path;
        this.relativePath = relativePath;
    }

    @java.lang.Override
    public final boolean equals(final Object o) {
        boolean equals = true;
        if (this != o) {
            if (o instanceof TargetMediaFile) {
                TargetMediaFile targetMediaFile = (TargetMediaFile) o;
                if (StringUtils2.areEqual(this.path, targetMediaFile.path) && StringUtils2.areEqual(this.relativePath, targetMediaFile.relativePath)) {
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @java.lang.Override
    public final int hashCode() {
        // Neither field may be null here; the hash is the path hash times 31 plus the relativePath
        // hash, consistent with equals comparing both fields.
        return this.relativePath.hashCode() + this.path.hashCode() * 31;
    }

    @java.lang.Override
    public final String toString() {
        return "TargetMediaFile(path=" + this.path + ", relativePath=" + this.relativePath + ")";
    }
}
