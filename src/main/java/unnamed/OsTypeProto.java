package unnamed;

/** The source device's operating system, as the restore log records it. */
public enum OsTypeProto implements ProtoEnum {
    OS_UNKNOWN(0),
    OS_ANDROID(1),
    OS_IOS(2),
    UNRECOGNIZED(-1),
    ;

    private final int wireValue;

    private OsTypeProto(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.wireValue;
    }

    public static OsTypeProto fromNumber(int number) {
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

    @Override
    public final String toString() {
        return Integer.toString(this.wireValue);
    }
}
