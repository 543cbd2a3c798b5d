/*
 * Collects the export UI-state flow and turns each emitted state into what the user sees. Most
 * states create a fragment and hand it to peer.showFragment with a fixed tag. WifiNotConnected
 * opens a dialog instead, BiometricPromptState starts a system biometric prompt whose results go
 * to BiometricAuthCallback, and ExportStateQrIntent launches its intent and finishes the activity.
 * Each state is logged first, a null or unlisted state throws NoWhenBranchMatchedException, and
 * emit returns Unit without suspending.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.google.android.apps.restore.osmigration.export.ExportActivity;

import java.util.Objects;

import java.util.concurrent.Executor;

public final class ExportStateHandler implements FlowCollector {
    final ExportActivityPeer peer;

    public ExportStateHandler(ExportActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The flow must emit only CustomD2DProtos values; any other type fails this cast with
        // ClassCastException.
        CustomD2DProtos state = (CustomD2DProtos) value;
        ((LogBuilder) ExportActivityPeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "handleUiState", 140, "ExportActivityPeer.kt")).y("handleUiState: %s", state);
        Objects.checkIndex(0, 16);

        if (state == null) throw new NoWhenBranchMatchedException();
        // UnknownState leaves whatever screen is already shown in place.
        if (state instanceof UnknownState) {
            // No action
        } else if (state instanceof IdleUiState) {
            StartExportFragment fragment = new StartExportFragment();
            HiltFragmentComponentManager.f(fragment);
            // Each screen state passes its own tag, so every state in this method maps to exactly
            // one fragment.
            peer.showFragment(fragment, "StartExportFragment");
        } else if (state instanceof WifiNotConnected) {
            // The flag is read here and travels to the dialog in its arguments under
            // IS_WIFI_ENABLED_KEY.
            boolean isWifiEnabled = ((WifiNotConnected) state).isWifiEnabled;
            ((LogBuilder) ExportActivityPeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "showConnectToWifiDialog", 193, "ExportActivityPeer.kt")).v("showConnectToWifiDialog");
            FragmentManager fragmentManager = peer.activity.bE();
            // Only show the dialog if it is not already shown
            if (fragmentManager.e("ConnectToWifiDialogFragment") == null) {
                // Repeated WifiNotConnected emissions reuse the dialog found by tag and build no
                // new one.
                ConnectToWifiDialogFragment dialog = new ConnectToWifiDialogFragment();
                HiltFragmentComponentManager.f(dialog);
                Bundle arguments = new Bundle();
                arguments.putBoolean("IS_WIFI_ENABLED_KEY", isWifiEnabled);
                dialog.am(arguments);
                dialog.s(fragmentManager, "ConnectToWifiDialogFragment");
            }
        } else if (state instanceof PermissionErrorState) {
            PermissionsFragment fragment = new PermissionsFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "PermissionsFragment");
        } else if (state instanceof BiometricPromptState) {
            ExportActivityPeer peerCopy = peer;
            ExportActivity activity = peerCopy.activity;
            // The main executor delivers both the authentication callbacks and the cancel button
            // click on the main thread.
            Executor mainExecutor = activity.getMainExecutor();
            CancellationSignal cancellationSignal = new CancellationSignal();
            // The callback holds the peer, so the authentication outcome is handled there and not
            // in this collector.
            BiometricAuthCallback callback = new BiometricAuthCallback(peerCopy);
            BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                    .setTitle(activity.getString(2132018249))
                    .setSubtitle(activity.getString(2132018248));
            // setAllowedAuthenticators exists only from API 30, so older devices allow the
            // device credential or, before API 29, offer a cancel button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // BiometricManager.Authenticators.DEVICE_CREDENTIAL
                builder.setAllowedAuthenticators(32768);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.setDeviceCredentialAllowed(true);
            } else {
                String cancelText = activity.getString(android.R.string.cancel);
                // A tap on cancel is reported to the same callback as an authentication error with
                // code BIOMETRIC_ERROR_NEGATIVE_BUTTON and the button text as the message.
                builder.setNegativeButton(cancelText, mainExecutor, (dialog, which) ->
                        callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, cancelText));
            }
            // build throws IllegalArgumentException when neither a negative button nor device
            // credential is set, which is why each API branch above sets one of them.
            BiometricPrompt biometricPrompt = builder.build();
            biometricPrompt.authenticate(cancellationSignal, mainExecutor, callback);
        } else if (state instanceof ExportingState) {
            // From here each screen state has its own fragment: for example, ExportingState shows
            // ConnectingFragment and ExportCompletedState shows CopyResultFragment.
            ConnectingFragment fragment = new ConnectingFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "ConnectingFragment");
        } else if (state instanceof AwaitingDataSelectionState) {
            IndexingFragment fragment = new IndexingFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "IndexingFragment");
        } else if (state instanceof DataSelectorState) {
            DataSelectorFragment fragment = new DataSelectorFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "DataSelectorFragment");
        } else if (state instanceof AppDataState) {
            AppDataFragment fragment = new AppDataFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "AppDataFragment");
        } else if (state instanceof NotesAppSelectorState) {
            NotesAppSelectorFragment fragment = new NotesAppSelectorFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "NotesAppSelectorFragment");
        } else if (state instanceof DataConfirmedState) {
            CopyingFragment fragment = new CopyingFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "CopyingFragment");
        } else if (state instanceof ExportErrorState) {
            CopyErrorFragment fragment = new CopyErrorFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "CopyErrorFragment");
        } else if (state instanceof ExportAbortedState) {
            ConnectionNotEstablishedFragment fragment = new ConnectionNotEstablishedFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "ConnectionNotEstablishedFragment");
        } else if (state instanceof ExportCompletedState) {
            CopyResultFragment fragment = new CopyResultFragment();
            HiltFragmentComponentManager.f(fragment);
            peer.showFragment(fragment, "CopyResultFragment");
        } else if (state instanceof ExportStateQrIntent) {
            ExportStateQrIntent qrState = (ExportStateQrIntent) state;
            ((LogBuilder) ExportActivityPeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "handleFinalUiState", 182, "ExportActivityPeer.kt")).v("handleFinalUiState");
            // The intent may be null; a non-null one is passed with the activity to
            // TracePropagator.l, and a null one is only logged at the error level.
            Intent intent = qrState.eSimUiIntent;
            if (intent != null) {
                TracePropagator.l(peer.activity, intent);
            } else {
                ((LogBuilder) ExportActivityPeer.logger.e().l("com/google/android/apps/restore/osmigration/export/ExportActivityPeer", "handleFinalUiState", 187, "ExportActivityPeer.kt")).v("eSimUiIntent is null in UiState.Final");
            }
            // The activity finishes whether or not an intent was present, after the intent has
            // been handed off.
            peer.activity.finish();
        } else {
            // Any CustomD2DProtos subtype not checked above ends collection with this exception.
            throw new NoWhenBranchMatchedException();
        }

        // The result is returned at once, so the collector never suspends while it handles a
        // state.
        return Unit.INSTANCE;
    }
}
