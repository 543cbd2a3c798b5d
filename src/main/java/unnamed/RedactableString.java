/*
 * A string that can return its raw value or a NonSensitiveString form for display.
 */
package unnamed;

public interface RedactableString {
    NonSensitiveString asRedacted();
    String getValue();
}
