/*
 * Wraps a string whose text is kept out of display. asRedacted returns a NonSensitiveString
 * holding "Redacted", and toString prints a fixed placeholder, while getValue, equals and hashCode
 * use the real text.
 */
package unnamed;

public final class SensitiveString implements RedactableString {
    private final String value;

    public SensitiveString(String value) {
        this.value = value;
    }

    @Override
    public NonSensitiveString asRedacted() {
        return new NonSensitiveString("Redacted");
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SensitiveString
                && StringUtils2.areEqual(this.value, ((SensitiveString) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SensitiveString(Redacted)";
    }
}
