/*
 * Declares two continuation-passing entry points on top of three inherited callback interfaces.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface CredentialImporter extends ImportCallbacks, AccountSelection2, UuidCallback {

    Object importPendingCredentials(ImportStage importStage, Continuation continuation);

    Object schedulePendingCredentialsWorker(boolean flag, Continuation continuation);
}
