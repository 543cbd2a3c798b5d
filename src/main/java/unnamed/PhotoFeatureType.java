/*
 * Enum of six numbered constants, 0 through 5, that maps to and from their wire numbers.
 */
package unnamed;

public enum PhotoFeatureType implements ProtoEnum {
    UNKNOWN(0),
    LIVE_PHOTO(1),
    ALL_CONTACTS(2),
    RESTORE_ANYTIME(3),
    BURST_PHOTO(4),
    SCREENSHOT(5);

    public final int value;

    /**
     * Returns null for any number outside 0 to 5, so callers must check before using the result.
     */
    public static PhotoFeatureType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return LIVE_PHOTO;
            case 2:
                return ALL_CONTACTS;
            case 3:
                return RESTORE_ANYTIME;
            case 4:
                return BURST_PHOTO;
            case 5:
                return SCREENSHOT;
            default:
                return null;
        }
    }

    PhotoFeatureType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
