/*
 * Maps each OsType constant one to one onto the OsTypeProto constant of the same name,
 * UNRECOGNIZED included, so LegacyConverter can test the result against OsTypeProto.UNRECOGNIZED.
 */
package unnamed;

class OsTypeConverter extends ValueConverter {
    @Override
    protected final Object convert(Object o) {
        OsType osType = (OsType) o;
        // A null argument throws NullPointerException here.
        switch (osType) {
            case OS_UNKNOWN:
                return OsTypeProto.OS_UNKNOWN;
            case OS_ANDROID:
                return OsTypeProto.OS_ANDROID;
            case OS_IOS:
                return OsTypeProto.OS_IOS;
            case UNRECOGNIZED:
                return OsTypeProto.UNRECOGNIZED;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(osType.toString()));
        }
    }

    public OsTypeConverter() {}
}
