/*
 * Four export outcomes, which OsMigrationUtils.getStatusCode maps to codes by ordinal.
 */
package unnamed;

public enum OsMigrationStatus {
    SUCCESS,
    DISCONTINUED,
    NOT_USER_SELECTED,
    NOT_SUPPORTED;

    static {
        EnumUtil.initEntries(values());
    }

    OsMigrationStatus() {}
}
