/*
 * Setup wizard kinds with wire numbers 0 to 3; fromNumber reverses the mapping and toString prints
 * the number.
 */
package unnamed;

public enum SetupWizardType implements NumberedEnum {
    SETUP_WIZARD_TYPE_UNSPECIFIED(0),
    INITIAL_SETUP_WIZARD(1),
    DEFERRED_SETUP_WIZARD(2),
    NOT_SETUP_WIZARD(3);

    /**
     * Private here, unlike the other enums, so code outside reads the number through getNumber().
     */
    private final int value;

    private SetupWizardType(int value) {
        this.value = value;
    }

    /**
     * Declaration order matches the numbers, so ordinal() equals getNumber() for each constant;
     * any number below 0 or above 3 gives null.
     */
    public static SetupWizardType fromNumber(int value) {
        switch (value) {
            case 0:
                return SETUP_WIZARD_TYPE_UNSPECIFIED;
            case 1:
                return INITIAL_SETUP_WIZARD;
            case 2:
                return DEFERRED_SETUP_WIZARD;
            case 3:
                return NOT_SETUP_WIZARD;
            default:
                return null;
        }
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
