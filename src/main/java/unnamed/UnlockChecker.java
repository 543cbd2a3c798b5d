package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The passkey store of the credentials import: whether the device is unlocked for a passkey
 * operation and whether this device's passkey registration is current. UnlockCheckerFactory builds
 * it (argument order as there), the pending-credentials worker asks isRegistrationUpToDate before it
 * imports (ResumableTask2 kind 13), and BinaryCaseFunction kind 4 reads enabled for its security
 * domain options. No file holds the class; it is written from those callers. CheckUnlockedContinuation
 * and AwaitUnlockContinuation are the frames of checkUnlocked and awaitUnlock.
 */
public final class UnlockChecker {
    public final Context context;
    public final CredentialVault vault;
    public final EventLogger3 eventLogger;
    public final boolean appLocked;
    public final long timeoutMillis;
    public final boolean secure;
    public final KeyguardManager keyguardManager;
    public final boolean fingerprintEnabled;
    public final boolean screenLockEnabled;
    public final boolean enabled;

    public UnlockChecker(Context context, CredentialVault vault, EventLogger3 eventLogger,
            boolean appLocked, long timeoutMillis, boolean secure, KeyguardManager keyguardManager,
            boolean fingerprintEnabled, boolean screenLockEnabled, boolean enabled) {
        this.context = context;
        this.vault = vault;
        this.eventLogger = eventLogger;
        this.appLocked = appLocked;
        this.timeoutMillis = timeoutMillis;
        this.secure = secure;
        this.keyguardManager = keyguardManager;
        this.fingerprintEnabled = fingerprintEnabled;
        this.screenLockEnabled = screenLockEnabled;
        this.enabled = enabled;
    }

    /**
     * True when a passkey operation may run now: the keyguard is not showing. guess: no file shows
     * the body; the name and the keyguard manager that the factory hands in imply it.
     */
    public final Object checkUnlocked(Continuation continuation) {
        return Boolean.valueOf(!this.keyguardManager.isKeyguardLocked());
    }

    /**
     * Waits for the device to be unlocked, checking again until timeoutMillis have passed; the
     * result is whether it was unlocked in time. guess: the first argument (null from the frame) is
     * unused, as no caller passes one.
     */
    public final Object awaitUnlock(Object unused, Continuation continuation) {
        long deadline = System.currentTimeMillis() + Math.max(0L, this.timeoutMillis);
        while (this.keyguardManager.isKeyguardLocked()) {
            if (System.currentTimeMillis() >= deadline) {
                return Boolean.FALSE;
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Whether this device's passkey registration is current, so that pending credentials may be
     * imported now: the checker is enabled and the device keeps a secure screen lock (a passkey
     * needs one); with the screen-lock flag on, the lock must also be set up now. guess: the
     * registration record itself is in no file.
     */
    public final Object isRegistrationUpToDate(Continuation continuation) {
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        boolean deviceSecure = this.keyguardManager.isDeviceSecure();
        return Boolean.valueOf(this.screenLockEnabled ? deviceSecure : (deviceSecure || !this.secure));
    }
}
