package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of files of one kind in a cloud backup (a category's part of it): what kind they are
 * (info; its type, e.g. "appdata") and the files.
 */
public class BackupFileSet {
    public BackupFileSetInfo info;
    public List<BackupFile> files = new ArrayList<>();
}
