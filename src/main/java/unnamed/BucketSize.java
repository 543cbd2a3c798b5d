/*
 * Lists bucket-size numbers 0 to 6 plus an UNRECOGNIZED marker that stores -1. getNumber returns a
 * constant's stored number, except that for UNRECOGNIZED it asks UnrecognizedEnum. toString prints
 * the stored number.
 */
package unnamed;

/**
 * Protocol buffer enum.
 */
public enum BucketSize implements ProtoEnum {
    /**
     * <code>BUCKET_SIZE_UNSPECIFIED = 0;</code>
     */
    BUCKET_SIZE_UNSPECIFIED(0),
    /**
     * <code>BUCKET_SIZE_VERY_SMALL = 1;</code>
     */
    BUCKET_SIZE_VERY_SMALL(1),
    /**
     * <code>BUCKET_SIZE_SMALL = 2;</code>
     */
    BUCKET_SIZE_SMALL(2),
    /**
     * <code>BUCKET_SIZE_LOWER_MEDIUM = 3;</code>
     */
    BUCKET_SIZE_LOWER_MEDIUM(3),
    /**
     * <code>BUCKET_SIZE_HIGHER_MEDIUM = 4;</code>
     */
    BUCKET_SIZE_HIGHER_MEDIUM(4),
    /**
     * <code>BUCKET_SIZE_LARGE = 5;</code>
     */
    BUCKET_SIZE_LARGE(5),
    /**
     * <code>BUCKET_SIZE_EXTRA_LARGE = 6;</code>
     */
    BUCKET_SIZE_EXTRA_LARGE(6),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED keeps -1 in its field, but getNumber takes its number from UnrecognizedEnum
        // rather than from that field.
        if (this == UNRECOGNIZED) {
            return UnrecognizedEnum.number();
        }
        return value;
    }

    @Override
    public final String toString() {
        return "" + value;
    }

    private final int value;

    private BucketSize(int value) {
        this.value = value;
    }
}
