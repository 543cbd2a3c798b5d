/*
 * Declares accessors for a CredentialImporter, an UnlockChecker, an event logger and a coroutine
 * scope.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public interface ImporterComponent {

  CredentialImporter getStorage();

  UnlockChecker getVaultProvider();

  EventLogger3 getEventLogger3();

  CoroutineScope getScope();

}
