package unnamed;

/**
 * A slot of the DI graph read as the credential manager client (ContactRestorerProvider). No file shows which binding fills it: the
 * factory casts the slot to this type and calls get().
 */
public interface CredentialManagerClientFactory extends Provider<CredentialManagerClient> {
}
