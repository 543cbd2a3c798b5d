/*
 * Suspending storage operations for an export: list files, prepare the export, and read or write a
 * named file, each completing through its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.io.FileNotFoundException;

public interface ExportStorage extends ResultCallback {
    Object listFiles(Continuation completion);

    Object prepareExport(Continuation completion);

    Object readFile(String name, Continuation completion) throws FileNotFoundException, ExportException2;

    Object writeFile(String name, Continuation completion);
}
