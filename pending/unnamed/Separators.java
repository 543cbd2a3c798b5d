package unnamed;

/**
 * Built once per class load and shared by all callers.
 */
final class Separators {
  public static final pam COMMA_SPLITTER =
      pam.d(',');
}
