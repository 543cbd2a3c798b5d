/*
 * Declares one accessor through which a component supplies an ActivityLauncher.
 */
package unnamed;

public interface CredentialKeyStoreComponent {

  ActivityLauncher getKeyStore();
}
