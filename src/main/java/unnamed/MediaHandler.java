package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A photo or video handler of the iPhone's media library (BackupManifest.mediaHandlers): it lists
 * the library's files as MediaEntry records keyed by their relative path, and keeps them under its
 * directory. RestoreTask narrows it to the files the user asked for (prepare, then addEntry for
 * each requested one) and deletes the local files of a handler that was not selected.
 */
public class MediaHandler extends FlavorHandler {
    /** The folder the handler's files are kept in. */
    public final File directory;
    private final Map<String, MediaEntry> entries = new LinkedHashMap<>();

    public MediaHandler(Context context, String flavorName, File backupRoot, MigrationStats stats, File directory) {
        super(context, flavorName, backupRoot, stats, Collections.emptyList(), Collections.emptyList());
        this.directory = directory;
    }

    /** The listed files, keyed by relative path (a live, read-only view). */
    public final Map<String, MediaEntry> getEntries() {
        return Collections.unmodifiableMap(entries);
    }

    /** Forgets the listed files, before the requested ones are added back. */
    public void prepare() {
        entries.clear();
    }

    public final void addEntry(String id, String relativePath, long size, long createdTime, long modifiedTime) {
        entries.put(relativePath, new MediaEntry(id, relativePath, size, createdTime, modifiedTime));
    }

    /** The listed files, in the order they were added. */
    public final List<MediaEntry> getFiles() {
        return new ArrayList<>(entries.values());
    }

    /** The local name of a file under directory: its relative path. */
    public String toLocalName(String relativePath) {
        return relativePath;
    }
}
