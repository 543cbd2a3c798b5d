/*
 * Holds the options passed when a KeyRetrievalClient is built, and its only constructor takes a
 * SecurityDomainOptionsBuilder. Equality and hashing depend only on the security domain and the
 * two booleans.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class KeyRetrievalOptions implements ApiOptionsBase {
  public final String securityDomain;
  private final String accountName;
  private final String packageName;
  private final String scope;
  private final int retryCount;
  private final String token;
  public final boolean allowOffline;
  private final List scopes;
  private final boolean includeSecrets;

  /**
   * builder.includeKeys is stored as allowOffline; accountName, packageName, scope, token and
   * scopes are set to null, and retryCount is set to 0.
   */
  public KeyRetrievalOptions(SecurityDomainOptionsBuilder builder) {
    this.securityDomain = builder.securityDomain;
    this.accountName = null;
    this.packageName = null;
    this.scope = null;
    this.retryCount = 0;
    this.token = null;
    this.allowOffline = builder.includeKeys;
    this.scopes = null;
    this.includeSecrets = builder.includeSecrets;
  }

  @Override
  public final boolean equals(Object obj) {
    // A null obj fails instanceof, so the method returns false.
    if (!(obj instanceof KeyRetrievalOptions)) {
      return false;
    }
    KeyRetrievalOptions options = (KeyRetrievalOptions) obj;
    // The optional fields are never set, so they always compare equal.
    return Objects.equals(this.securityDomain, options.securityDomain)
        && Objects.equals(null, null)
        && Objects.equals(null, null)
        && Objects.equals(null, null)
        && Objects.equals(null, null)
        && Objects.equals(0, 0)
        && Objects.equals(null, null)
        && Objects.equals(Boolean.valueOf(this.allowOffline), Boolean.valueOf(options.allowOffline))
        && Objects.equals(Boolean.valueOf(this.includeSecrets), Boolean.valueOf(options.includeSecrets));
  }

  @Override
  public final int hashCode() {
    // The constant placeholders are the same for every instance, so two options with equal
    // securityDomain, allowOffline and includeSecrets hash alike, as equals requires.
    return Objects.hash(this.securityDomain, null, null, null, null, 0, null,
                        Boolean.valueOf(this.allowOffline), Boolean.valueOf(this.includeSecrets));
  }
}
