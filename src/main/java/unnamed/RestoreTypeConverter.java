/*
 * Maps a RestoreType onto the RestoreTypeProto constant of the same name for each of the nine
 * cases listed, UNRECOGNIZED included. ConverterRegistry.defaultConverterE holds its shared
 * instance.
 */
package unnamed;

class RestoreTypeConverter extends ValueConverter {
    @Override
    protected final Object convert(Object o) {
        RestoreType type = (RestoreType) o;
        // A null type throws NullPointerException; a constant with no case below falls to the
        // default and throws IllegalArgumentException.
        switch (type) {
            case RESTORE_TYPE_UNKNOWN:
                return RestoreTypeProto.RESTORE_TYPE_UNKNOWN;
            case RESTORE_TYPE_ANDROID_USB:
                return RestoreTypeProto.RESTORE_TYPE_ANDROID_USB;
            case RESTORE_TYPE_ANDROID_WIFI:
                return RestoreTypeProto.RESTORE_TYPE_ANDROID_WIFI;
            case RESTORE_TYPE_IOS_USB:
                return RestoreTypeProto.RESTORE_TYPE_IOS_USB;
            case RESTORE_TYPE_IOS_WIFI:
                return RestoreTypeProto.RESTORE_TYPE_IOS_WIFI;
            case RESTORE_TYPE_CLOUD:
                return RestoreTypeProto.RESTORE_TYPE_CLOUD;
            case RESTORE_TYPE_IOS_SWITCH:
                return RestoreTypeProto.RESTORE_TYPE_IOS_SWITCH;
            case RESTORE_TYPE_OS_MIGRATION_IMPORT:
                return RestoreTypeProto.RESTORE_TYPE_OS_MIGRATION_IMPORT;
            case UNRECOGNIZED:
                return RestoreTypeProto.UNRECOGNIZED;
            default:
                // The message ends with the constant's toString text.
                throw new IllegalArgumentException("unknown enum value: ".concat(type.toString()));
        }
    }

    public RestoreTypeConverter() {}
}
