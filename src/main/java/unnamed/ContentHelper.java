package unnamed;

/**
 * The helper a ContentGroup shares with each of its items: it ties them to the source the group
 * came from.
 */
public final class ContentHelper {
    public final ContentSource source;

    public ContentHelper(ContentSource source) {
        this.source = source;
    }
}
