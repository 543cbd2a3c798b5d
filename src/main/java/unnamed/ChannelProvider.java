/*
 * Lets a holder hand out the FileChannel that backs its file stream.
 */
package unnamed;

import java.nio.channels.FileChannel;

public interface ChannelProvider {
    FileChannel openChannel();
}
