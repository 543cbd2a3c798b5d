package unnamed;

import android.app.KeyguardManager;

/**
 * A slot of the DI graph read as the system's KeyguardManager (UnlockCheckerFactory, CredentialStateFactory). No file shows which binding fills it: the
 * factories cast the slot to this type and ask it for the value.
 */
public interface KeyguardProvider extends Provider<KeyguardManager> {
}
