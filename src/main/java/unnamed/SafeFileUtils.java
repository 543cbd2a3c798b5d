/*
 * Resolves a child path against a root directory. When the child contains "../", it logs and
 * throws IllegalArgumentException.
 */
package unnamed;

import java.io.File;

public final class SafeFileUtils {
    private static final Logger3 LOG = Logger3.forInjectedClassName("com/google/android/apps/restore/safefiles/SafeFiles");

    public static final File resolveSafely(File rootFile, String childPath) {
        rootFile.getClass();
        childPath.getClass();
        // For example, "a/b.txt" resolves to root/a/b.txt, while "x/../y" is refused. A null root
        // or child fails earlier with NullPointerException.
        if (StringUtils2.contains(childPath, "../", false)) {
            ((LogBuilder) LOG.atSevere().withInjectedLogSite("com/google/android/apps/restore/safefiles/SafeFiles", "checkFilepathForPathTraversal", 30, "SafeFiles.kt")).log("Path traversal detected!");
            throw new IllegalArgumentException("Filepath contains illegal ../");
        }
        return new File(rootFile, childPath);
    }
}
