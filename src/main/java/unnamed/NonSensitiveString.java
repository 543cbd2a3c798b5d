/*
 * Wraps a string that is allowed to be shown: asRedacted returns this same object, and toString
 * prints the value inside "NonSensitiveString(...)". equals compares the wrapped values with
 * Objects.equals.
 */
package unnamed;

import java.util.Objects;

public final class NonSensitiveString implements RedactableString {
    public final String value;

    public NonSensitiveString(String value) {
        this.value = value;
    }

    @Override
    public final NonSensitiveString asRedacted() {
        return this;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof NonSensitiveString)) {
            // Objects.equals lets two wrappers of null compare equal.
            return Objects.equals(((NonSensitiveString) other).value, this.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "NonSensitiveString(" + value + ")";
    }
}
