/*
 * Fifteen FailureReason3 codes for credential import failures; the static block passes values() to
 * EnumUtil.enumEntries.
 */
package unnamed;

public enum CredentialImportFailure implements FailureReason3 {
    PROTO_PARSE,
    INCREMENT_FUN,
    EMPTY_PROTO,
    IMPORT_EXCEPTION,
    CRED_MAN_FAILED,
    CRED_MAN_EMPTY_MAP,
    CXF_PARSE_FAILURE,
    NO_ACCOUNT_FOUND,
    CHROME_SYNC_DOMAIN_NOT_ALLOWED,
    HW_PROTECTED_DOMAIN_NOT_ALLOWED,
    VAULT_SAVE_FAILED,
    LSKF_NOT_SET,
    OTP_IMPORT_FAILED,
    PASSWORD_IMPORT_FAILED,
    PASSKEY_IMPORT_FAILED;

    static {
        EnumUtil.enumEntries(values());
    }
}
