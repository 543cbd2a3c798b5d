/*
 * Enum of media asset types (unspecified, photo, video) with wire numbers, a lookup from number
 * and an UNRECOGNIZED constant.
 */
package unnamed;

public enum MediaAssetType implements ProtoEnum {
    MEDIA_ASSET_TYPE_UNSPECIFIED(0),
    MEDIA_ASSET_TYPE_PHOTO(1),
    MEDIA_ASSET_TYPE_VIDEO(2),
    UNRECOGNIZED(-1);

    private final int number;

    MediaAssetType(int number) {
        this.number = number;
    }

    /**
     * Numbers other than 0, 1 and 2, including -1, return null.
     */
    public static MediaAssetType forNumber(int value) {
        return switch (value) {
            case 0 -> MEDIA_ASSET_TYPE_UNSPECIFIED;
            case 1 -> MEDIA_ASSET_TYPE_PHOTO;
            case 2 -> MEDIA_ASSET_TYPE_VIDEO;
            default -> null;
        };
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED defers to UnknownValues.unrecognizedValue() rather than returning -1.
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedValue() : number;
    }

    @Override
    public final String toString() {
        // Uses the stored number, so the text of UNRECOGNIZED is -1.
        return Integer.toString(number);
    }
}
