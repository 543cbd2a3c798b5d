/*
 * Accepts a path only when it is a directory whose name does not exactly equal an entry of the
 * shared FoldersExporter.excludedDirectories set. An empty set lets every directory through, and a
 * null path fails the getClass check.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Iterator;
import java.util.Set;

public final class DirectoryExclusionFilter implements FileFilter {

    @Override // java.io.FileFilter
    public final boolean accept(File pathname) {
        boolean z;
        Set excludedDirectories = FoldersExporter.excludedDirectories;
        pathname.getClass();
        if (!pathname.isDirectory()) {
            return false;
        }
        Set set = FoldersExporter.excludedDirectories;
        if (set.isEmpty()) {
            z = true;
        } else {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                String name = pathname.getName();
                // The match is case-sensitive on the last path segment: with "cache" excluded,
                // /x/cache is rejected but /x/Cache is accepted.
                if (str.equals(name)) {
                    return false;
                }
            }
            z = true;
        }
        return z;
    }
}
