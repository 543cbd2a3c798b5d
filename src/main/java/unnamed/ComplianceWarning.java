package unnamed;

/**
 * A USB compliance warning as logged: each warning the port reports, and its absence, by number.
 */
public enum ComplianceWarning {
    USB_COMPLIANCE_WARNING_UNSPECIFIED(0),
    MISSING_RP(1),
    NO_MISSING_RP(2),
    MISSING_DATA_LINES(3),
    NO_MISSING_DATA_LINES(4),
    ENUMERATION_FAIL(5),
    NO_ENUMERATION_FAIL(6);

    /** The one entry sent when the port reports no warning (a message never has an empty list). */
    public static final ComplianceWarning EMPTY_WARNING = USB_COMPLIANCE_WARNING_UNSPECIFIED;

    private final int number;

    ComplianceWarning(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }
}
