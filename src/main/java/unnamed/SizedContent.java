package unnamed;

/**
 * Content received for a resource, in memory or as a file, that knows its size in bytes.
 */
public interface SizedContent {
    long getSize();
}
