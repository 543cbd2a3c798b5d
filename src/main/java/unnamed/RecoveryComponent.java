package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point through which PasskeyRecoveryProxyActivity, once a recovery or screen-lock setup
 * succeeds, gets the credentials importer, the passkey prompt manager (to mark its notification
 * shown) and the scope the pending import runs in.
 */
public interface RecoveryComponent {
    CredentialImporter getCredentialsImporter();

    PasskeyRecoveryPromptManagerImpl getPasskeyRecoveryPromptManager();

    CoroutineScope getCoroutineScope();
}
