/*
 * Enum of media asset subtypes, each carrying a wire number. It offers a lookup from number and an
 * UNRECOGNIZED constant for numbers outside the known set.
 */
package unnamed;

public enum MediaAssetSubtype implements ProtoEnum {
    MEDIA_ASSET_SUBTYPE_UNSPECIFIED(0),
    MEDIA_ASSET_SUBTYPE_ORIGINAL(1),
    MEDIA_ASSET_SUBTYPE_ANIMATED(2),
    MEDIA_ASSET_SUBTYPE_SCREENSHOT(4),
    UNRECOGNIZED(-1);

    private final int number;

    MediaAssetSubtype(int number) {
        this.number = number;
    }

    /**
     * Only 0, 1, 2 and 4 map to a constant. Any other value, including 3 and -1, returns null
     * rather than UNRECOGNIZED.
     */
    public static MediaAssetSubtype forNumber(int value) {
        return switch (value) {
            case 0 -> MEDIA_ASSET_SUBTYPE_UNSPECIFIED;
            case 1 -> MEDIA_ASSET_SUBTYPE_ORIGINAL;
            case 2 -> MEDIA_ASSET_SUBTYPE_ANIMATED;
            case 4 -> MEDIA_ASSET_SUBTYPE_SCREENSHOT;
            default -> null;
        };
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED reports UnknownValues.unrecognizedValue() instead of its stored -1.
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedValue() : number;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED prints -1 whatever getNumber returns.
        return Integer.toString(number);
    }
}
