package unnamed;

/**
 * One request waiting for a file's contents in the file-contents import: the import target
 * (resource key) that needs the file, the token its metadata carried, and the file's size in bytes.
 * FileContentsImporter keeps a list of these per file identifier.
 */
public final class RequestEntry {
    public final ResourceKey key;
    public final byte[] token;
    public final long size;

    public RequestEntry(ResourceKey key, byte[] token, long size) {
        this.key = key;
        this.token = token;
        this.size = size;
    }
}
