// Stand-in for the desugar library's j$.nio.channels.DesugarChannels: hands on to java.nio.channels.FileChannel.
package j$.nio.channels;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class DesugarChannels {
    private DesugarChannels() {}

    public static FileChannel convertMaybeLegacyFileChannelFromLibrary(FileChannel channel) { return channel; }

    public static FileChannel open(Path path, OpenOption... options) throws IOException { return FileChannel.open(path, options); }
}
