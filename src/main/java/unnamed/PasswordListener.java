package unnamed;

/** The iPhone backup password screen: a password entered, or the step skipped. */
public interface PasswordListener {
  void onPasswordEntered(char[] password);

  void onPasswordSkipped();
}
