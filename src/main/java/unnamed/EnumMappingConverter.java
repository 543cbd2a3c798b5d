package unnamed;

/** Turns the restore's mode into the restore log's mode, value by value. */
class EnumMappingConverter extends ValueConverter {
    @Override
    protected final Object convert(Object o) {
        RestoreMode2 mode = (RestoreMode2) o;
        switch (mode) {
            case RESTORE_MODE_UNKNOWN:
                return RestoreModeProto.RESTORE_MODE_UNKNOWN;
            case RESTORE_MODE_EXPRESS:
                return RestoreModeProto.RESTORE_MODE_EXPRESS;
            case RESTORE_MODE_CUSTOMIZE:
                return RestoreModeProto.RESTORE_MODE_CUSTOMIZE;
            case RESTORE_MODE_DONT_COPY:
                return RestoreModeProto.RESTORE_MODE_DONT_COPY;
            case UNRECOGNIZED:
                return RestoreModeProto.UNRECOGNIZED;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(mode.toString()));
        }
    }

    public EnumMappingConverter() {}
}
