/*
 * Holds a list of recordings with value semantics: two manifests are equal exactly when their
 * lists are equal, and the hash and string forms come from the list.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecordingManifest {
    public final List recordings;

    public RecordingManifest(List recordings) {
        this.recordings = recordings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingManifest)) {
            return false;
        }
        return Intrinsics.areEqual(this.recordings, ((RecordingManifest) obj).recordings);
    }

    @Override
    public final int hashCode() {
        // A manifest built with a null list throws here, although equals accepts null through
        // areEqual.
        return this.recordings.hashCode();
    }

    @Override
    public final String toString() {
        return "RecordingManifest(recordings=" + this.recordings + ")";
    }
}
