/*
 * Groups a repeated items list with a name, a count, a MIME type and start, end and duration times
 * in milliseconds; MediaAssetDetails holds one in its batch field.
 */
package unnamed;

public final class MediaAssetBatch extends qej implements MessageLiteOrBuilder {
    public static final MediaAssetBatch DEFAULT_INSTANCE = new MediaAssetBatch();

    public String name = "";
    public int count;
    public String mimeType = "";
    public ProtoRepeatedList items = EmptyRepeatedField.a;
    public long startTimeMillis, endTimeMillis, durationMillis;

    static {
        O(MediaAssetBatch.class, DEFAULT_INSTANCE);
    }

    private MediaAssetBatch() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // Seven strings for the seven fields, plus Dimensions2.class placed after the
                // fourth string, the position items holds among the declared fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Dimensions2.class, "", "", ""});

            case 3:
                return new MediaAssetBatch();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(MediaAssetBatch.class);

            default:
                return null;
        }
    }
}
