package unnamed;

/** The restore mode (express, customize, don't copy), as the restore log records it. */
public enum RestoreModeProto implements ProtoEnum, WireNumberEnum {
    RESTORE_MODE_UNKNOWN(0),
    RESTORE_MODE_EXPRESS(1),
    RESTORE_MODE_CUSTOMIZE(2),
    RESTORE_MODE_DONT_COPY(3),
    UNRECOGNIZED(-1),
    ;

    private final int wireValue;

    private RestoreModeProto(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.wireValue;
    }

    @Override // unnamed.WireNumberEnum
    public final int a() {
        return getNumber();
    }

    @Override
    public final String toString() {
        return Integer.toString(this.wireValue);
    }
}
