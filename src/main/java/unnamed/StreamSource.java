/*
 * MediaSource that holds a function for opening a stream; nothing here calls it.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StreamSource implements MediaSource {
    public final Function0 openStream;

    public StreamSource(Function0 openStream) {
        this.openStream = openStream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Equality is delegated to the function object's own equals via areEqual.
            return (obj instanceof StreamSource) && Intrinsics.areEqual(openStream, ((StreamSource) obj).openStream);
        }
    }

    @Override
    public final int hashCode() {
        // openStream must be non-null for hashing, unlike in equals.
        return openStream.hashCode();
    }

    @Override
    public final String toString() {
        return "Stream(openStream=" + openStream + ")";
    }
}
