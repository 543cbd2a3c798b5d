package unnamed;

/**
 * Makes a fresh value each time it is asked (CredentialStateFactory makes the credentials
 * importer); ProxyHolder keeps these factories by the type they make. (The first commit calls it
 * ValueFactory too, a name its flag classes give their value parser, with more callers.)
 */
public interface InstanceMaker {
  Object create();
}
