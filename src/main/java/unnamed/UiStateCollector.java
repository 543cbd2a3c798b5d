/*
 * Takes each UI state emitted to it and turns it into what the export activity shows. Depending on
 * the state, that is a full-screen fragment, a Wi-Fi dialog, a biometric prompt, or, for the final
 * state, a started intent followed by closing the activity. Before dispatching, it sets the
 * back-press callback for the new state, turning it on only for the app data and notes app
 * selector states. Fragment screens all go through the peer's showFragment, which skips a tag that
 * is already present, so a repeated state does not stack duplicate screens.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.google.android.apps.restore.osmigration.export.ExportActivity;

import java.util.concurrent.Executor;

/**
 * Keeps the back callback and the peer for its whole life, and handles one emitted state per call
 * to a.
 */
final class UiStateCollector implements FlowCollector {
    final BackPressedCallback callback;
    final ExportActivityPeer peer;

    public UiStateCollector(BackPressedCallback callback, ExportActivityPeer peer) {
        this.callback = callback;
        this.peer = peer;
    }
    
    /**
     * Returns skr.a on every path that does not throw. A UiState subtype that is not listed throws
     * skd. EmptyState changes nothing on screen beyond the callback update and the log line.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CustomD2DProtos uiState = (CustomD2DProtos) obj;
        boolean isAppData = uiState instanceof AppDataState;
        // The flag is recomputed for every state, so moving from AppDataState or
        // NotesAppSelectorState to any other state calls e with false again.
        this.callback.e(isAppData || (uiState instanceof NotesAppSelectorState));
        ExportActivityPeer exportActivityPeer = this.peer;
        LevelLogger log = ExportActivityPeer.logger;
        ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "handleUiState", 125, "ExportActivityPeer.kt")).x("handleUiState: %s", uiState);
        if (uiState instanceof UnknownState) {
        } else if (uiState instanceof IdleUiState) {
            StartExportFragment startExportFragment = new StartExportFragment();
            ComponentManager.initialize(startExportFragment);
            exportActivityPeer.showFragment(startExportFragment, "StartExportFragment");
        } else if (uiState instanceof WifiNotConnected) {
            boolean isWifiEnabled = ((WifiNotConnected) uiState).isWifiEnabled;
            ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "showConnectToWifiDialog", 178, "ExportActivityPeer.kt")).u("showConnectToWifiDialog");
            FragmentManager supportFragmentManager = exportActivityPeer.activity.bE();
            // The tag lookup keeps a second ConnectToWifiState from opening another dialog while
            // one is still present. In that case the new isWifiEnabled value does not reach the
            // existing dialog.
            if (supportFragmentManager.e("ConnectToWifiDialogFragment") == null) {
                ConnectToWifiDialogFragment connectToWifiDialogFragment = new ConnectToWifiDialogFragment();
                ComponentManager.initialize(connectToWifiDialogFragment);
                Bundle bundle = new Bundle();
                // The Wi-Fi flag travels as a fragment argument under IS_WIFI_ENABLED_KEY rather
                // than through a field.
                bundle.putBoolean("IS_WIFI_ENABLED_KEY", isWifiEnabled);
                connectToWifiDialogFragment.al(bundle);
                connectToWifiDialogFragment.s(supportFragmentManager, "ConnectToWifiDialogFragment");
            }
        } else if (uiState instanceof PermissionErrorState) {
            PermissionsFragment permissionsFragment = new PermissionsFragment();
            ComponentManager.initialize(permissionsFragment);
            exportActivityPeer.showFragment(permissionsFragment, "PermissionsFragment");
        } else if (uiState instanceof BiometricPromptState) {
            ExportActivity exportActivity = exportActivityPeer.activity;
            Executor mainExecutor = exportActivity.getMainExecutor();
            mainExecutor.getClass();
            // A fresh CancellationSignal is made for each prompt and is not stored, so nothing
            // here can cancel the prompt later.
            CancellationSignal cancellationSignal = new CancellationSignal();
            // Results arrive on the main executor in BiometricAuthCallback, which finishes the
            // export on error and launches a view model task on success.
            BiometricAuthCallback biometricAuthCallback = new BiometricAuthCallback(exportActivityPeer);
            BiometricPrompt.Builder builder = new BiometricPrompt.Builder(exportActivity).setTitle(exportActivity.getString(2132018227)).setSubtitle(exportActivity.getString(2132018226));
            builder.getClass();
            // setAllowedAuthenticators exists only from API 30, so older devices allow the
            // device credential or, before API 29, offer a cancel button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                builder.setAllowedAuthenticators(32768);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.setDeviceCredentialAllowed(true);
            } else {
                String cancelText = exportActivity.getString(android.R.string.cancel);
                builder.setNegativeButton(cancelText, mainExecutor, (dialog, which) ->
                        biometricAuthCallback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, cancelText));
            }
            BiometricPrompt build = builder.build();
            build.getClass();
            build.authenticate(cancellationSignal, mainExecutor, biometricAuthCallback);
        } else if (uiState instanceof ExportingState) {
            ConnectingFragment connectingFragment = new ConnectingFragment();
            ComponentManager.initialize(connectingFragment);
            exportActivityPeer.showFragment(connectingFragment, "ConnectingFragment");
        } else if (uiState instanceof AwaitingDataSelectionState) {
            IndexingFragment indexingFragment = new IndexingFragment();
            ComponentManager.initialize(indexingFragment);
            exportActivityPeer.showFragment(indexingFragment, "IndexingFragment");
        } else if (uiState instanceof DataSelectorState) {
            DataSelectorFragment dataSelectorFragment = new DataSelectorFragment();
            ComponentManager.initialize(dataSelectorFragment);
            exportActivityPeer.showFragment(dataSelectorFragment, "DataSelectorFragment");
        } else if (isAppData) {
            AppDataFragment appDataFragment = new AppDataFragment();
            ComponentManager.initialize(appDataFragment);
            exportActivityPeer.showFragment(appDataFragment, "AppDataFragment");
        } else if (uiState instanceof NotesAppSelectorState) {
            NotesAppSelectorFragment notesAppSelectorFragment = new NotesAppSelectorFragment();
            ComponentManager.initialize(notesAppSelectorFragment);
            exportActivityPeer.showFragment(notesAppSelectorFragment, "NotesAppSelectorFragment");
        } else if (uiState instanceof DataConfirmedState) {
            CopyingFragment copyingFragment = new CopyingFragment();
            ComponentManager.initialize(copyingFragment);
            exportActivityPeer.showFragment(copyingFragment, "CopyingFragment");
        } else if (uiState instanceof ExportErrorState) {
            CopyErrorFragment copyErrorFragment = new CopyErrorFragment();
            ComponentManager.initialize(copyErrorFragment);
            exportActivityPeer.showFragment(copyErrorFragment, "CopyErrorFragment");
        } else if (uiState instanceof ExportAbortedState) {
            ConnectionNotEstablishedFragment connectionNotEstablishedFragment = new ConnectionNotEstablishedFragment();
            ComponentManager.initialize(connectionNotEstablishedFragment);
            exportActivityPeer.showFragment(connectionNotEstablishedFragment, "ConnectionNotEstablishedFragment");
        } else if (uiState instanceof ExportCompletedState) {
            CopyResultFragment copyResultFragment = new CopyResultFragment();
            ComponentManager.initialize(copyResultFragment);
            exportActivityPeer.showFragment(copyResultFragment, "CopyResultFragment");
        } else if (uiState instanceof ExportStateQrIntent) {
            ExportStateQrIntent finalState = (ExportStateQrIntent) uiState;
            ((LogApi) ExportActivityPeer.logger.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "handleFinalUiState", 167, "ExportActivityPeer.kt")).u("handleFinalUiState");
            // eSimUiIntent is null when the service found no subscription able to transfer. In
            // that case only an error line is logged and nothing is started.
            Intent intent = finalState.eSimUiIntent;
            if (intent != null) {
                TracePropagator.l(exportActivityPeer.activity, intent);
            } else {
                ((LogApi) ExportActivityPeer.logger.e().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "handleFinalUiState", 172, "ExportActivityPeer.kt")).u("eSimUiIntent is null in UiState.Final");
            }
            // The activity finishes in both branches, so FinalState always ends the export screen.
            exportActivityPeer.activity.finish();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
