package unnamed;

/**
 * One photo or video of an iPhone's media library as a media handler lists it: its asset id, its
 * path relative to the handler's directory, its size in bytes and its creation and modification
 * times (milliseconds since the epoch).
 */
public final class MediaEntry {
    public final String id;
    public final String relativePath;
    public final long size;
    public final long createdTime;
    public final long modifiedTime;

    public MediaEntry(String id, String relativePath, long size, long createdTime, long modifiedTime) {
        this.id = id;
        this.relativePath = relativePath;
        this.size = size;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }
}
