package unnamed;

/**
 * An eSIM profile's activation code, as the activation-started broadcast carries it (a map of
 * profile id to code for com.google.android.euicc).
 */
public final class ActivationCode {
  public final String profileId;
  public final String activationCode;

  public ActivationCode(String profileId, String activationCode) {
    this.profileId = profileId;
    this.activationCode = activationCode;
  }
}
