/*
 * MediaSource backed by a file system Path, equal to another only when the paths are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.nio.file.Path;

public final class LocalPathSource implements MediaSource {
    public final Path path;

    public LocalPathSource(Path path) {
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LocalPathSource) {
            // areEqual tolerates a null path on either side and treats two nulls as equal.
            return Intrinsics.areEqual(path, ((LocalPathSource) other).path);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences path and throws when it is null.
        return path.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalPath(path=" + path + ")";
    }
}
