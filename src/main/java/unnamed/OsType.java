/*
 * Enumerates source operating systems with their wire numbers. A SummaryMessage's count holds such
 * a number, and LegacyConverter maps it through fromNumber and OsTypeConverter into the log's
 * OsTypeProto.
 */
package unnamed;

public enum OsType implements ProtoEnum {
    OS_UNKNOWN(0),
    OS_ANDROID(1),
    OS_IOS(2),
    UNRECOGNIZED(-1),
    ;

    private final int wireValue;

    private OsType(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.wireValue;
    }

    /**
     * Any number except 0, 1 or 2 gives null; callers such as LegacyConverter substitute
     * UNRECOGNIZED themselves.
     */
    public static OsType fromNumber(int number) {
        switch (number) {
            case 0:
                return OS_UNKNOWN;
            case 1:
                return OS_ANDROID;
            case 2:
                return OS_IOS;
            default:
                return null;
        }
    }

    public static OsType forNumber(int number) {
        return fromNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(this.wireValue);
    }
}
