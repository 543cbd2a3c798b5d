/*
 * Four ErrorCode reasons for skipping a contact; EnumUtil.enumEntries receives values().
 */
package unnamed;

public enum ContactImportSkipReason implements ErrorCode {
    GOOGLE_CONTACT,
    NO_OPERATIONS,
    TOO_LARGE,
    DUPLICATE;

    static {
        EnumUtil.enumEntries(values());
    }
}
