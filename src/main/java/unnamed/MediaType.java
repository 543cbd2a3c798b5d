/*
 * Protocol enum mapping three media kinds plus UNRECOGNIZED to wire integers. fromWireValue
 * decodes, and getNumber and toString encode.
 */
package unnamed;

public enum MediaType implements ProtoEnum {
    MEDIA_TYPE_UNSPECIFIED(0),
    MEDIA_TYPE_IMAGE(1),
    MEDIA_TYPE_LOTTIE(3),
    UNRECOGNIZED(-1);

    private final int wireValue;

    MediaType(int wireValue) {
        this.wireValue = wireValue;
    }

    public static MediaType fromWireValue(int value) {
        switch (value) {
            case 0:
                return MEDIA_TYPE_UNSPECIFIED;
            case 1:
                return MEDIA_TYPE_IMAGE;
            case 3:
                return MEDIA_TYPE_LOTTIE;
            // Unlisted values, such as 2 or -1, give null rather than UNRECOGNIZED.
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedValue();
        }
        return wireValue;
    }

    @Override
    public final String toString() {
        // Reads the stored number directly, so UNRECOGNIZED prints -1 without going through
        // getNumber.
        return Integer.toString(wireValue);
    }
}
