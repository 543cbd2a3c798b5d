/*
 * Gathers per-asset data: a count, create, modify, access and upload timestamps, duration and
 * size, a CaptionSegment, title, subtitle and author text, repeated tags, album, path, camera and
 * lens model strings, and a nested MediaAssetBatch.
 */
package unnamed;

public final class MediaAssetDetails extends qej implements MessageLiteOrBuilder {
    public static final MediaAssetDetails DEFAULT_INSTANCE = new MediaAssetDetails();

    public int count;
    public long createTimeMillis, modifyTimeMillis, accessTimeMillis, uploadTimeMillis;
    public long durationMillis, sizeBytes;
    public CaptionSegment captionSegment;
    public String title = "", subtitle = "", author = "";
    public ProtoRepeatedList tags = EmptyRepeatedField.a;
    public String album = "", path = "", cameraModel = "", lensModel = "";
    public MediaAssetBatch batch;

    static {
        O(MediaAssetDetails.class, DEFAULT_INSTANCE);
    }

    private MediaAssetDetails() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // Seventeen string entries match the seventeen declared fields; Dimensions2.class,
                // also named by MediaAssetBatch, is the only non-string entry.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", Dimensions2.class, "", "", "", "", "", "", "", "", "", ""});

            case 3:
                return new MediaAssetDetails();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(MediaAssetDetails.class);

            default:
                return null;
        }
    }
}
