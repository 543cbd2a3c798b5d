// Stand-in for the on-device consent library's handler of a Workspace processing consent, under the name the code gives it.
package unnamed;

/** Handles one Workspace user-processing consent type for the consent manager. */
public final class WorkspaceConsent {
  public final ConsentType consentType;

  public WorkspaceConsent(ConsentType consentType) {
    this.consentType = consentType;
  }
}
