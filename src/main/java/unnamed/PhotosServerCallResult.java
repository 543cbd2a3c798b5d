/*
 * Six constants numbered 0 to 5. forNumber checks each number in turn and returns the match, a
 * returns the stored number, and toString prints that number instead of the name.
 */
package unnamed;

public enum PhotosServerCallResult implements NumberedProtoEnum {
    PHOTOS_SERVER_CALL_RESULT_UNSPECIFIED(0),
    PHOTOS_SERVER_RETURNED_ELIGIBLE(1),
    PHOTOS_SERVER_RETURNED_INELIGIBLE(2),
    PHOTOS_SERVER_RETURNED_NO_ELIGIBILITY_VALUE(3),
    PHOTOS_SERVER_CALL_FAILED_STATUS_EXCEPTION(4),
    PHOTOS_SERVER_CALL_FAILED_STATUS_RUNTIME_EXCEPTION(5);

    public final int number;

    private PhotosServerCallResult(int i) {
        this.number = i;
    }

    public static PhotosServerCallResult forNumber(int i) {
        if (i == 0) {
            return PHOTOS_SERVER_CALL_RESULT_UNSPECIFIED;
        }
        if (i == 1) {
            return PHOTOS_SERVER_RETURNED_ELIGIBLE;
        }
        if (i == 2) {
            return PHOTOS_SERVER_RETURNED_INELIGIBLE;
        }
        if (i == 3) {
            return PHOTOS_SERVER_RETURNED_NO_ELIGIBILITY_VALUE;
        }
        if (i == 4) {
            return PHOTOS_SERVER_CALL_FAILED_STATUS_EXCEPTION;
        }
        // Reached for any number other than 0 to 4. Only 5 passes this check, so forNumber(5)
        // gives the runtime-exception result and forNumber(6) gives null.
        if (i != 5) {
            return null;
        }
        return PHOTOS_SERVER_CALL_FAILED_STATUS_RUNTIME_EXCEPTION;
    }

    @Override
    public final int a() {
        return this.number;
    }

    @Override // java.lang.Enum, java.lang.Object
    public final String toString() {
        // PHOTOS_SERVER_RETURNED_INELIGIBLE prints as "2".
        return Integer.toString(this.number);
    }
}
