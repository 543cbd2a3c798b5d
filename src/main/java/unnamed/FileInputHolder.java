/*
 * Wraps a FileInputStream as an InputStreamBase and also exposes the File it reads and a
 * FileChannel over the same stream. Callers can read through the stream or switch to channel
 * operations such as the whole-file locking in FileLockManager.tryLock.
 */
package unnamed;

import j$.nio.channels.DesugarChannels;

import java.io.File;
import java.io.FileInputStream;
import java.nio.channels.FileChannel;

public final class FileInputHolder extends InputStreamBase implements FileProvider, ChannelProvider {
    private final File file;
    private final FileInputStream stream;

    public FileInputHolder(FileInputStream fileInputStream, File file) {
        super(fileInputStream);
        this.stream = fileInputStream;
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }

    @Override
    public final FileChannel openChannel() {
        // The stream's channel goes through the desugaring library's converter before it is
        // returned as the declared java.nio FileChannel.
        return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(this.stream.getChannel());
    }
}
