package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One data category of the cloud restore choice (a row of the choice list): which category it is,
 * its file sets in the backup, and whether it is shown, selected, enabled and supported here.
 */
public class CategoryItem {
    public MigrationCategory2 category;
    public List<BackupFileSet> fileSets = new ArrayList<>();
    public boolean shown = true;
    public boolean selected;
    public boolean enabled = true;
    public boolean supported = true;

    /** Whether the backup holds anything of this category. */
    public boolean hasContent() {
        return !fileSets.isEmpty();
    }

    public boolean isSupported() {
        return supported;
    }

    /** Whether this is the photos and videos category (its size comes from the media options). */
    public boolean isMedia() {
        return category == MigrationCategory2.PHOTOS_AND_VIDEOS || category == MigrationCategory2.PHOTOS; // guess: which categories are media
    }

    /** The bytes of all the category's files. */
    public long getSize() {
        long size = 0;
        for (BackupFileSet fileSet : fileSets) {
            for (BackupFile file : fileSet.files) {
                size += file.size;
            }
        }
        return size;
    }
}
