package unnamed;

/** The restore's status (unknown, started, finished), as the restore log records it. */
public enum RestoreStatusLog implements ProtoEnum, WireNumberEnum {
    RESTORE_STATUS_UNKNOWN(0),
    RESTORE_STATUS_STARTED(1),
    RESTORE_STATUS_FINISHED(2),
    UNRECOGNIZED(-1),
    ;

    private final int wireValue;

    private RestoreStatusLog(int wireValue) {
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
