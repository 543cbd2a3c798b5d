package unnamed;

/**
 * Makes a fresh value each time it is asked (CredentialStateFactory makes the credentials
 * importer); ProxyHolder keeps these factories by the type they make.
 */
public interface ValueFactory {
  Object create();
}
