/*
 * Pairs a label and an int count with a CaptionSegment bounds and a FileIdentifier range, and
 * exposes the same dispatcher for creating instances and returning the shared default.
 */
package unnamed;

public final class MediaAssetRef extends qej implements MessageLiteOrBuilder {
    public static final MediaAssetRef DEFAULT_INSTANCE = new MediaAssetRef();

    public String label = "";
    public CaptionSegment bounds;
    public int count;
    public FileIdentifier range;

    static {
        O(MediaAssetRef.class, DEFAULT_INSTANCE);
    }

    private MediaAssetRef() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // Four string entries for the four fields; no class objects appear.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});

            case 3:
                return new MediaAssetRef();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                // methodToCall 6 reaches this case and gets the shared default, not a new object.
                return DEFAULT_INSTANCE;

            case 6:
                return K(MediaAssetRef.class);

            default:
                return null;
        }
    }
}
