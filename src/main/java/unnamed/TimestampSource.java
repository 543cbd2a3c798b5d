package unnamed;

/**
 * The source of the timestamp for a media file
 */
public interface TimestampSource {
    public long getTimestamp();
}
