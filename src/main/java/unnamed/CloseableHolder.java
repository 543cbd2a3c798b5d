/*
 * Owns one Closeable that close() shuts, unless detach() first gives the resource to the caller,
 * so a try-with-resources block can release it only when the hand-off never happened.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableHolder implements Closeable {
    public Closeable closeable;

    public CloseableHolder(Closeable closeable) {
        this.closeable = closeable;
    }

    public final Closeable detach() {
        Closeable closeable = this.closeable;
        this.closeable = null;
        return closeable;
    }

    @Override
    public final void close() throws IOException {
        Closeable closeable = this.closeable;
        if (closeable != null) {
            closeable.close();
        }
    }
}
