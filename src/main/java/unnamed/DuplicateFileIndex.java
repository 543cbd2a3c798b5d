/*
 * Indexes the direct children of a directory for duplicate detection. It builds two maps, both
 * keyed by lowercase name. byLowercaseName maps each name to its file. groupsByBaseName maps a
 * base key to every file sharing it. If listFiles returns null, for example because the path is
 * not a readable directory, both maps are empty.
 */
package unnamed;
import kotlin.text.Regex;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DuplicateFileIndex {

    /**
     * Matches an underscore followed by digits at the end of the extension-less name.
     */
    private static final Regex DUPLICATE_SUFFIX_PATTERN = new Regex("_\\d+$");
    public final Map byLowercaseName;
    public final Map groupsByBaseName;
    private final List files;

    public DuplicateFileIndex(File first) {
        File[] listFiles = first.listFiles();
        if (listFiles != null) {
            this.files = CollectionUtils2.asList(listFiles);
        } else {
            this.files = EmptyList.INSTANCE;
        }

        // Sizes the map from the file count, with a floor of 16.
        int capacity = CollectionUtils2.mapCapacity(CollectionUtils2.sizeOrDefault(this.files, 10));
        Map byName = new LinkedHashMap(StringUtils2.coerceAtLeast(capacity, 16));
        for (Object element : this.files) {
            File file = (File) element;
            // Names that differ only by case collapse to one key; the later file replaces the
            // earlier value.
            byName.put(getNormalizedName(file), element);
        }
        this.byLowercaseName = byName;

        Map groupsByBase = new LinkedHashMap();
        for (Object element : this.files) {
            File file = (File) element;
            String normalizedName = getNormalizedName(file);
            // Built from the bare name, so the suffix and extension helpers see no parent path.
            File b = new File(normalizedName);
            String suffix = MigrateUtil.getMpSuffix(b);
            File name = MigrateUtil.stripMpSuffix(b);
            String fileName = name.getName();
            String extension = MigrateUtil.getExtension(fileName);
            String stripExtension = MigrateUtil.stripExtension(fileName);
            // Any trailing underscore-digits run is removed, so "photo_1.jpg" and "photo.jpg"
            // share a key, and so do "img_1234.jpg" and "img_5678.jpg".
            String replaceAll = DUPLICATE_SUFFIX_PATTERN.replace(stripExtension, "");
            // The mp suffix and the extension are put back, so files differing in either stay in
            // separate groups.
            String key = replaceAll + suffix + extension;
            Object orPut = groupsByBase.get(key);
            if (orPut == null) {
                orPut = new ArrayList();
                groupsByBase.put(key, orPut);
            }
            ((List) orPut).add(element);
        }
        this.groupsByBaseName = groupsByBase;
    }

    public static final String getNormalizedName(File $this$normalizedFileName) {
        String name = $this$normalizedFileName.getName();
        Locale US = Locale.US;
        return name.toLowerCase(US);
    }
}
