/*
 * Keeps the base four-character minimum with no digit check and reports input type 129.
 */
package unnamed;

final class NumericPinValidator extends LockScreenValidator {
    public NumericPinValidator() {
    }

    @Override
    public final int getInputType() {
        return 129;
    }
}
