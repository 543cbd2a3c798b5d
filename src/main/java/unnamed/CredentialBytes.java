/*
 * Converts a drawn pattern or a password into the bytes used as a lock screen credential, encoding
 * them with GuavaCharsets.b after the ArgumentChecks.F input checks.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

/** The classes used to generate bytes from patterns and passwords. */
public final class CredentialBytes {

  public static final Pattern DIGITS = Pattern.compile("\\d+");

  /** Converts the pattern to bytes. */
  public static byte[] toPatternBytes(List<Cell> pattern) {
    // getClass() throws NullPointerException for a null list before the emptiness check runs.
    pattern.getClass();
    ArgumentChecks.F(!pattern.isEmpty(), "pattern must not be empty");
    return KeyRecoveryUtils.patternToString(pattern).getBytes(GuavaCharsets.b);
  }

  /** Converts a password to bytes. */
  public static byte[] toPasswordBytes(String password) {
    // Null and empty passwords go through the same GuavaStrings.d check, so both are rejected by one
    // condition.
    ArgumentChecks.F(!GuavaStrings.d(password), "password must not be null or empty");
    return password.getBytes(GuavaCharsets.b);
  }
}
