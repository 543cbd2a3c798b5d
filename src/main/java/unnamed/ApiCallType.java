/*
 * Enum of numbered call types whose declaration order differs from their numbers, so ordinal() and
 * getNumber() disagree; GET_BACKUP_STATE, for example, has ordinal 1 but number 3.
 */
package unnamed;

public enum ApiCallType implements ProtoEnum {
    API_CALL_TYPE_UNSPECIFIED(0),
    GET_BACKUP_STATE(3),
    GET_BACKUP_STATE_SAMPLED(9),
    ENABLE(1),
    DISABLE(2),
    GET_BACKUP_SETTINGS_INTENT(4),
    GET_BACKUP_STATUS_FLOW(5),
    SET_NEEDS_MIGRATION_BIT_ENABLE(6),
    SET_NEEDS_MIGRATION_BIT_DISABLE(7),
    CLEAR_OPT_IN_BACKUP_SETTINGS(8);

    public final int value;

    private ApiCallType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
