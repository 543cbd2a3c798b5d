/*
 * Base lock-screen input check requiring at least four characters, plus the input type for the
 * field.
 */
package unnamed;

abstract class LockScreenValidator {
    public LockScreenValidator() {
    }

    public abstract int getInputType();

    public boolean isValid(String str) {
        return str.length() >= 4;
    }
}
