/*
 * Provider that assembles a new UnlockChecker on every get call from ten injected providers. Each
 * provider is cast to the concrete type it must have and read once per call. Together they yield a
 * Context, a CredentialVault, an EventLogger3, a KeyguardManager, a long timeout value and five
 * boolean flags, which are passed to the UnlockChecker constructor in that order.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public final class UnlockCheckerFactory implements Provider {
    /**
     * As the casts in get show, settingsProvider yields a CredentialVault and storageProvider an
     * EventLogger3.
     */
    private final Provider2 contextProvider;
    private final Provider2 settingsProvider;
    private final Provider2 storageProvider;
    private final Provider2 appLockedProvider;
    private final Provider2 timeoutProvider;
    private final Provider2 secureFlagProvider;
    private final Provider2 keyguardProvider;
    private final Provider2 fingerprintFlagProvider;
    private final Provider2 screenLockFlagProvider;
    private final Provider2 enabledFlagProvider;

    public UnlockCheckerFactory(
            Provider2 context,
            Provider2 settings,
            Provider2 storage,
            Provider2 appLocked,
            Provider2 timeout,
            Provider2 secureFlag,
            Provider2 keyguard,
            Provider2 fingerprintFlag,
            Provider2 screenLockFlag,
            Provider2 enabledFlag) {
        super();
        this.contextProvider = context;
        this.settingsProvider = settings;
        this.storageProvider = storage;
        this.appLockedProvider = appLocked;
        this.timeoutProvider = timeout;
        this.secureFlagProvider = secureFlag;
        this.keyguardProvider = keyguard;
        this.fingerprintFlagProvider = fingerprintFlag;
        this.screenLockFlagProvider = screenLockFlag;
        this.enabledFlagProvider = enabledFlag;
    }

    @Override
    public final UnlockChecker get() {
        // A provider whose runtime class doesn't match its cast fails here with
        // ClassCastException, so wiring mistakes surface on the first get and not when the factory
        // is built.
        Context context = ((ContextProvider) this.contextProvider).get();
        CredentialVault settingsPreference = (CredentialVault) this.settingsProvider.get();
        EventLogger3 storagePreference = (EventLogger3) this.storageProvider.get();
        // The flags and the timeout are plain values captured at this moment. A setting that
        // changes later reaches only checkers built by later get calls.
        boolean appLocked = ((SettingsResolver) this.appLockedProvider).resolve();
        long timeoutMillis = ((RestoreLongResolver) this.timeoutProvider).evaluateLong();
        boolean secureFlag = ((RestoreToggleResolver) this.secureFlagProvider).evaluateToggle();
        KeyguardManager keyguardManager = ((KeyguardProvider) this.keyguardProvider).get();
        boolean fingerprintFlag = ((StatusResolver) this.fingerprintFlagProvider).evaluateStatus();
        boolean screenLockFlag = ((StatusResolver) this.screenLockFlagProvider).evaluateStatus();
        boolean enabledFlag = ((SettingsResolver) this.enabledFlagProvider).resolve();
        // The arguments follow the constructor's positional order, and five of them are booleans,
        // so passing two flags in the wrong order would still compile. Keep this list in step with
        // the UnlockChecker constructor.
        return new UnlockChecker(
                context,
                settingsPreference,
                storagePreference,
                appLocked,
                timeoutMillis,
                secureFlag,
                keyguardManager,
                fingerprintFlag,
                screenLockFlag,
                enabledFlag);
    }
}
