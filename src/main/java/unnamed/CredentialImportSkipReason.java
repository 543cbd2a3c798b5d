/*
 * Six ErrorCode values for skipped credential imports; EnumUtil.enumEntries receives values() when
 * the class loads.
 */
package unnamed;

public enum CredentialImportSkipReason implements ErrorCode {
    CRED_MAN_IGNORED,
    AUTHENTICATOR_NOT_INSTALLED,
    OTP_IMPORT_DISABLED,
    OTP_IMPORT_IGNORED,
    AUTHENTICATOR_INCOMPATIBLE_VERSION,
    CLEANUP;

    static {
        EnumUtil.enumEntries(values());
    }
}
