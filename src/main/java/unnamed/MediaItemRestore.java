package unnamed;

/**
 * The media item restore's logger, which SizeMapper's path-size cases (3 to 5) load before they
 * read an entry's size. Nothing else of the class is in any file.
 */
public final class MediaItemRestore {
    public static final Logger3 logger = Logger3.forName("MediaItemRestore");

    private MediaItemRestore() {}
}
