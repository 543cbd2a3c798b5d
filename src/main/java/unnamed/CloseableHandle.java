/*
 * Narrows close() so implementations and callers need not handle IOException.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableHandle extends Closeable {
    @Override
    void close();
}
