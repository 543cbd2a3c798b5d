/*
 * Declares a step that pushes written data to the storage device, which FileOutputHolder
 * implements by syncing its file descriptor.
 */
package unnamed;

import java.io.IOException;

public interface Syncable {
    void sync2() throws IOException;
}
