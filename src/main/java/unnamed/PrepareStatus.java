/*
 * Outcome of a prepare step: full success, partial success, or failure.
 */
package unnamed;

public enum PrepareStatus {
    SUCCESS,
    PARTIAL,
    FAIL;

    static {
        EnumUtil.checkEntries(values());
    }
}
