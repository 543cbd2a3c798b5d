/*
 * Restores "downloads" files into the downloads directory, choosing files by the regex rules in
 * handlers, a map from a key string to a pattern. isWanted and isSupportedFile accept a path that
 * matches any rule and otherwise defer to the parent. getFileName takes the first rule whose
 * pattern occurs in the path, removes that rule's key and sanitizes each path segment to build the
 * restore name. The database and future hooks do nothing, the file map is empty, and onFileReady
 * removes zero-byte files after recording success.
 */
package unnamed;
import kotlin.text.Regex;

import android.content.Context;

import java.nio.file.Paths;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class DownloadRestoreHandler extends AbstractMediaFlavorHandler {
    public static final Logger3 LOGGER = Logger3.getLogger("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore");
    /**
     * Keys are strings that getFileName removes from a path; values are the Regex rules tested
     * against it. LinkedHashMap keeps insertion order, so the earliest inserted matching rule
     * decides the name.
     */
    public final Map handlers = new LinkedHashMap();

    public DownloadRestoreHandler(Context context, File file, IosD2dTargetSideLogger migrateSession, ExecutorService executorService) {
        // createDirectoryOrFallback is given the downloads directory both as the target and as the
        // fallback.
        super(context, "downloads", file, FileUtils.createDirectoryOrFallback(FileUtils.downloadsDir, FileUtils.downloadsDir), EmptyListHolder.INSTANCE, EmptyListHolder.INSTANCE, migrateSession, executorService);
    }

    private final boolean matchesAnyRule(String str) {
        Collection values = this.handlers.values();
        // An empty rule map means no path matches.
        if (!(values instanceof Collection) || !values.isEmpty()) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                // matches requires the whole path to fit the pattern, unlike the find used in
                // getFileName.
                if (((Regex) it.next()).matches(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isSupportedFile(String str) {
        Boolean bool;
        Boolean valueOf = str != null ? Boolean.valueOf(matchesAnyRule(str)) : null;
        // A null path gives null here, which is not equal to true, so it falls through to the
        // parent check.
        if (StringUtils2.equal(valueOf, true)) {
            LOGGER.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore", "needToCopyDuringRestore", 95, "DownloadRestore.kt").log("File %s needs to be copied during restore", str);
        }
        if (StringUtils2.equal(valueOf, true)) {
            bool = true;
        } else {
            bool = super.isSupportedFile(str);
        }
        return bool.booleanValue();
    }

    @Override
    public final String getFileName(String str) {
        String str2;
        if (str != null) {
            String str3 = null;
            for (Map.Entry entry : ((Map<?, ?>) this.handlers).entrySet()) {
                String str4 = (String) entry.getKey();
                // find looks for the pattern anywhere in the path, so a partial match is enough to
                // select this entry.
                if (((Regex) entry.getValue()).find(str, 0) != null) {
                    String[] strArr = StringUtils2.split(StringUtils2.trimSeparator(StringUtils2.replace(str, str4, ""), "/"), new String[]{"/"}, 0).toArray(new String[0]);
                    StringBuilder sb = new StringBuilder();
                    for (String str5 : strArr) {
                        StringBuilder sb2 = new StringBuilder();
                        char[] charArray = str5.toCharArray();
                        // Characters that are not allowed in file names become '_'.
                        for (char c : charArray) {
                            // The extra invalid characters are read from config again for every
                            // character.
                            String reservedCharacters = SetupFeatures.instance.getConfig().getAdditionalInvalidCharsForFilenames();
                            // Control characters below space, DEL (127) and the listed reserved
                            // marks all become '_'; for example the segment "a:b?" becomes "a_b_".
                            if (!StringUtils2.contains(reservedCharacters, c) && c >= ' ' && c != '\"' && c != '*' && c != '/' && c != ':' && c != '<' && c != '\\' && c != '|' && c != 127 && c != '>' && c != '?') {
                                sb2.append(c);
                            } else {
                                sb2.append('_');
                            }
                        }
                        sb.append(sb2.toString());
                        // Each segment gets a trailing '/', which normalize drops along with "."
                        // steps and name/".." pairs.
                        sb.append('/');
                    }
                    str2 = Paths.get(sb.toString(), new String[0]).normalize().toString();
                } else {
                    str2 = null;
                }
                // The first entry that yields a name wins; later rules are not tried.
                if (str2 != null) {
                    str3 = str2;
                    break;
                }
            }
            // Stays null when no rule's pattern is found in the path.
            str2 = str3;
        } else {
            str2 = null;
        }
        LOGGER.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore", "getRestoreFileName", 88, "DownloadRestore.kt").log("RestoreFileName for %s is %s", str, str2);
        return str2;
    }

    @Override
    public final Map getFileMap() {
        // No database-backed files are mapped for this flavor.
        return EmptyMap2.INSTANCE;
    }

    @Override
    public final void onDatabaseMapReady(Map map) {
    }

    @Override
    public final void awaitFuture(String str, Future future) {
    }

    @Override
    public final void onFileReady(PackageStatusProvider item) {
        // Success is recorded first, so a zero-byte file still counts as restored before it is
        // deleted.
        onItemRestoreSuccess(item);
        File file = (File) item.target;
        // A file that exists but is empty is treated as a cloud-only placeholder and removed.
        if (file.exists() && file.length() == 0) {
            LOGGER.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/DownloadRestore", "handleTransferredItem", 53, "DownloadRestore.kt").log("Deleting cloud-only, zero-byte file : %s", item.dataSource);
            file.delete();
        }
    }

    @Override
    public final boolean isWanted(String str) {
        Boolean valueOf;
        if (str != null) {
            valueOf = Boolean.valueOf(matchesAnyRule(str));
        } else {
            valueOf = null;
        }
        // A path matching any rule is wanted whatever the parent decides; a null path is left to
        // the parent.
        if (!StringUtils2.equal(valueOf, true) && !super.isWanted(str)) {
            return false;
        }
        return true;
    }
}
