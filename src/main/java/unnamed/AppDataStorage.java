/*
 * Declares per-package storage operations: finding an app's directory, temp, metadata and other
 * files, reading its preparation state, renaming or deleting it, and hashing a file.
 */
package unnamed;

import java.io.File;

public interface AppDataStorage {

    File getAppDirectory(String packageName);

    File getTempFile(String packageName,String name);

    String getDirectoryName(String packageName);

    File getFileInDirectory(String packageName,String name);

    File getMetadataFile(String packageName);

    PrepareStatus getAppState(String packageName,String name2);

    void renameApp(String packageName, String packageName2);

    ProcessAppDataResult getProcessResult();

    Metadata computeFileHash(File file);

    void deleteApp(String packageName);
}
