/*
 * Maps each RestoreStatus constant onto the RestoreStatusLog constant of the same name: unknown,
 * started, finished and UNRECOGNIZED. ConverterRegistry.defaultConverterF holds its shared
 * instance.
 */
package unnamed;

class RestoreStatusConverter extends ValueConverter {
    @Override
    protected final Object convert(Object o) {
        RestoreStatus status = (RestoreStatus) o;
        // A null status throws NullPointerException; a constant without a case reaches the
        // IllegalArgumentException below, whose message ends in that value's toString.
        switch (status) {
            case RESTORE_STATUS_UNKNOWN:
                return RestoreStatusLog.RESTORE_STATUS_UNKNOWN;
            case RESTORE_STATUS_STARTED:
                return RestoreStatusLog.RESTORE_STATUS_STARTED;
            case RESTORE_STATUS_FINISHED:
                return RestoreStatusLog.RESTORE_STATUS_FINISHED;
            case UNRECOGNIZED:
                return RestoreStatusLog.UNRECOGNIZED;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(status.toString()));
        }
    }

    public RestoreStatusConverter() {}
}
