package unnamed;

/** How the restore runs (cable, Wi-Fi, cloud, iOS switch, OS migration), as the restore log records it. */
public enum RestoreTypeProto implements ProtoEnum, WireNumberEnum {
    RESTORE_TYPE_UNKNOWN(0),
    RESTORE_TYPE_ANDROID_USB(1),
    RESTORE_TYPE_ANDROID_WIFI(2),
    RESTORE_TYPE_IOS_USB(3),
    RESTORE_TYPE_IOS_WIFI(4),
    RESTORE_TYPE_CLOUD(5),
    RESTORE_TYPE_IOS_SWITCH(6),
    RESTORE_TYPE_OS_MIGRATION_IMPORT(7),
    UNRECOGNIZED(-1),
    ;

    private final int wireValue;

    private RestoreTypeProto(int wireValue) {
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

    public static RestoreTypeProto fromNumber(int number) {
        return number >= 0 && number < UNRECOGNIZED.ordinal() ? values()[number] : null;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.wireValue);
    }
}
