/*
 * Two ErrorCode constants, checked once by EnumUtil when the enum loads.
 */
package unnamed;

public enum PhoneNumberError implements ErrorCode {
    DISALLOWED_PHONE_COMPONENT,
    DUPLICATE;

    static {
        EnumUtil.checkValues(PhoneNumberError.values());
    }
}
