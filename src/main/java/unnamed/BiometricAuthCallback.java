/*
 * Receives the outcome of the biometric prompt raised for BiometricState and forwards it to the
 * export view model. An error, including the user dismissing the prompt, ends the export through
 * finishExport. Success launches a UiStateAction task. A single failed attempt is only logged,
 * because the prompt stays open for another try.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    final ExportActivityPeer peer;

    public BiometricAuthCallback(ExportActivityPeer exportActivityPeer) {
        this.peer = exportActivityPeer;
    }

    public final void onAuthenticationError(int i, CharSequence charSequence) {
        charSequence.getClass();
        ((LogApi) ExportActivityPeer.logger.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer$showBiometricPrompt$<anonymous>", "onAuthenticationError", 188, "ExportActivityPeer.kt")).B("Biometric authentication error: %d, %s", i, charSequence);
        // Any error code ends the export in the same way; the code and message are used only for
        // the log.
        this.peer.getViewModel().finishExport();
    }

    public final void onAuthenticationFailed() {
        ((LogApi) ExportActivityPeer.logger.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer$showBiometricPrompt$<anonymous>", "onAuthenticationFailed", 198, "ExportActivityPeer.kt")).u("Biometric authentication failed");
    }

    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        authenticationResult.getClass();
        ((LogApi) ExportActivityPeer.logger.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer$showBiometricPrompt$<anonymous>", "onAuthenticationSucceeded", 193, "ExportActivityPeer.kt")).u("Biometric authentication succeeded");
        ExportViewModel viewModel = this.peer.getViewModel();
        ((LogApi) ExportViewModel.LOG.c().k("com/google/android/apps/restore/osmigration/export/ExportViewModel", "onBiometricAuthenticationSuccess", 77, "ExportViewModel.kt")).u("onBiometricAuthenticationSuccess");
        // Success changes no screen here directly. It only builds a UiStateAction with 12 and null
        // arguments, then hands it to runInScope.
        viewModel.runInScope(new UiStateAction((Continuation) null, 12, (float[][]) null));
    }
}
