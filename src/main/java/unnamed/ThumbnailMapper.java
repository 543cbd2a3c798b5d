package unnamed;

/**
 * Maps an album's cover thumbnail onto the record built from it.
 * guess: written from its one caller (ProtoFieldExtractor case 9, which builds an album's
 * dimensions with the cover as their source); the cover's url names that source.
 */
public final class ThumbnailMapper {
    private ThumbnailMapper() {
    }

    public static String toDimensionsSource(Thumbnail cover) {
        return cover.url;
    }
}
