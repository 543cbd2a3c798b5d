package unnamed;

/**
 * Maps a ResultCode onto its ResultProto counterpart and is held as
 * ConverterRegistry.defaultConverterH; of the converters shown, it is the only one that folds two
 * inputs into one output.
 */
class ResultCodeConverter extends ValueConverter {
    @Override
    protected final Object convert(Object o) {
        ResultCode result = (ResultCode) o;
        switch (result) {
            // RESULT_SKIPPED is logged as RESULT_UNSPECIFIED, so the two can't be told apart
            // afterwards.
            case RESULT_UNSPECIFIED:
            case RESULT_SKIPPED:
                return ResultProto.RESULT_UNSPECIFIED;
            case RESULT_SUCCESS:
                return ResultProto.RESULT_SUCCESS;
            case RESULT_PARTIAL_SUCCESS:
                return ResultProto.RESULT_PARTIAL_SUCCESS;
            case RESULT_FAILED:
                return ResultProto.RESULT_FAILED;
            case UNRECOGNIZED:
                return ResultProto.UNRECOGNIZED;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(result.toString()));
        }
    }

    public ResultCodeConverter() {}
}
