/*
 * Accepts input of at least four characters that are all ASCII digits 0 to 9, checking the length
 * first, and reports input type 18 for the entry field.
 */
package unnamed;

import java.util.regex.Pattern;

final class DigitsPinValidator extends LockScreenValidator {
    private static final Pattern DIGITS_PATTERN = Pattern.compile("\\d+");

    public DigitsPinValidator() {
    }

    @Override
    public final boolean isValid(String str) {
        return super.isValid(str) && DIGITS_PATTERN.matcher(str).matches();
    }

    @Override
    public final int getInputType() {
        return 18;
    }
}
