package unnamed;

import java.io.FileNotFoundException;

/**
 * Storage operations written as suspending calls, each taking a completion continuation.
 */
public interface ExportStorage extends ResultCallback {
    Object listFiles(tfd completion);

    Object prepareExport(tfd completion);

    Object readFile(String name, tfd completion) throws FileNotFoundException, ExportException2;

    Object writeFile(String name, tfd completion);
}
