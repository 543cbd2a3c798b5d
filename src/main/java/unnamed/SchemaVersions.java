package unnamed;

/** Schema version written into the default data message of a system-app data type. */
public enum SchemaVersions implements ProtoEnum {
    SCHEMA_VERSION_UNSPECIFIED(0),
    BASE(1),
    EXTENDED(2),
    UNRECOGNIZED(-1);

    private final int number;

    SchemaVersions(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.number;
    }

    public static SchemaVersions forNumber(int value) {
        switch (value) {
            case 0:
                return SCHEMA_VERSION_UNSPECIFIED;
            case 1:
                return BASE;
            case 2:
                return EXTENDED;
            default:
                return null;
        }
    }
}
