/*
 * Describes one media item through public fields: naming, caption and description text, creation
 * and update times in milliseconds, width and height with rotation and orientation, a byte size, a
 * MIME type, a FileIdentifier thumbnail, an int kind, four boolean flags, a GeoPoint location and
 * a CaptionSegment fileInfo. All behavior sits in the dispatcher a, shaped like that of the other
 * message classes here.
 */
package unnamed;

public final class MediaAsset extends qej implements MessageLiteOrBuilder {
    public static final MediaAsset DEFAULT_INSTANCE = new MediaAsset();

    public String name = "", title = "", description = "", caption = "";
    public long createTimeMillis, updateTimeMillis;
    public int width, height, rotation, orientation;
    public long fileSizeBytes;
    public String mimeType = "";
    public FileIdentifier thumbnail;
    public int kind;
    public boolean deleted, hidden, favorite, archived;
    public GeoPoint location;
    public CaptionSegment fileInfo;

    static {
        O(MediaAsset.class, DEFAULT_INSTANCE);
    }

    private MediaAsset() {
        EmptyRepeatedField emptyList = EmptyRepeatedField.a;
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // Twenty string entries, equal to the twenty declared fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});

            case 3:
                return new MediaAsset();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(MediaAsset.class);

            default:
                return null;
        }
    }
}
