/*
 * Five import stages, declared from IMMEDIATE through CLEANUP.
 */
package unnamed;

public enum ImportStage {
    IMMEDIATE,
    DEFERRED_INITIAL,
    DEFERRED_RETRY,
    DEFERRED_RECOVERY,
    CLEANUP;

    static {
        EnumUtil.enumEntries(values());
    }
}
