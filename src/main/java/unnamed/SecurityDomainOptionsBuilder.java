/*
 * Collects settings for KeyRetrievalOptions; build requires a securityDomain, and enableAll turns
 * on both include flags.
 */
package unnamed;

public final class SecurityDomainOptionsBuilder {
  public String securityDomain;
  public boolean includeKeys;
  public boolean includeSecrets;

  public final KeyRetrievalOptions build() {
    D2dFlowResult.checkRequired(this.securityDomain, "A valid security domain is required.");
    return new KeyRetrievalOptions(this);
  }

  public final void enableAll() {
    this.includeKeys = true;
    this.includeSecrets = true;
  }
}
