/*
 * Error codes for failed cleanup steps and failed deferred password, passkey and OTP imports. The
 * enum registers them with EnumUtil when it loads.
 */
package unnamed;

public enum ImportErrorCode2 implements ErrorCode2 {
    URI_PERMISSION_CLEANUP_FAILED,
    TEMP_DIR_DELETE_FAILED,
    TEMP_FILE_DELETE_FAILED,
    DEFERRED_IMPORT_EXCEPTION,
    PASSWORD_DEFERRED_IMPORT_EXCEPTION,
    PASSKEY_DEFERRED_IMPORT_EXCEPTION,
    OTP_DEFERRED_IMPORT_EXCEPTION;

    ImportErrorCode2() {
    }

    static {
        EnumUtil.registerValues(values());
    }
}
