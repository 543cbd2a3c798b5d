// Stand-in for the desugar library's j$.io.FileRetargetClass: hands on to java.io.File.
package j$.io;

import java.io.File;
import java.nio.file.Path;

public final class FileRetargetClass {
    private FileRetargetClass() {}

    public static Path toPath(File file) { return file.toPath(); }
}
