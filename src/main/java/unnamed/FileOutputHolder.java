/*
 * Wraps a FileOutputStream as an OutputStreamBase and exposes its File and a FileChannel over the
 * same stream. Through Syncable it also offers a sync that forces the written bytes down to the
 * storage device.
 */
package unnamed;

import j$.nio.channels.DesugarChannels;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileOutputHolder extends OutputStreamBase implements FileProvider, ChannelProvider, Syncable {
    private final File file;
    private final FileOutputStream stream;

    public FileOutputHolder(FileOutputStream fileOutputStream, File file) {
        super(fileOutputStream);
        this.stream = fileOutputStream;
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }

    @Override
    public final FileChannel openChannel() {
        return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(this.stream.getChannel());
    }

    @Override
    public final void sync2() throws IOException {
        // FileDescriptor.sync blocks until the system buffers for this file reach the device. It
        // throws SyncFailedException, an IOException, if that cannot be ensured.
        this.stream.getFD().sync();
    }
}
