// Stand-in for the on-device consent library's handler of a DMA data-sharing consent, under the name the code gives it.
package unnamed;

/** Handles one DMA data-sharing consent type for the consent manager. */
public final class DmaConsent {
  public final ConsentType consentType;

  public DmaConsent(ConsentType consentType) {
    this.consentType = consentType;
  }
}
