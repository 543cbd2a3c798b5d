/*
 * Exposes one ExportServicePeer to bound clients as a Binder. A client drives the export flow
 * through the ExportPeer methods and reads UI state from the peer's flow. Every method delegates
 * one to one, with no checks and no state of its own, so ordering and validation rules are
 * whatever the peer enforces.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;

import android.os.Binder;

import com.google.android.gms.quickstart.XosLaunchParameters;

public final class ExportServiceBinder extends Binder implements ExportPeer {
    /**
     * Set once in the constructor and never replaced, so every call on this binder reaches the
     * same peer.
     */
    private final ExportServicePeer peer;

    public ExportServiceBinder(ExportServicePeer peer) {
        this.peer = peer;
    }

    @Override
    public final StateFlow getUiStateFlow() {
        // Reads the peer's field on each call, so clients collect the very flow the peer updates
        // instead of a snapshot.
        return this.peer.uiStateFlow;
    }

    @Override
    public final void cancelExport() {
        this.peer.cancelExport();
    }

    @Override
    public final void changeUiStateToStartExport() {
        this.peer.changeUiStateToStartExport();
    }

    @Override
    public final void confirmDataSelection() {
        this.peer.confirmDataSelection();
    }

    @Override
    public final void finishExport() {
        this.peer.finishExport();
    }

    @Override
    public final void initializeExport(XosLaunchParameters xosLaunchParameters, long j) {
        // The parameters and the long are passed through unchanged. Any check on them happens in
        // the peer.
        this.peer.initializeExport(xosLaunchParameters, j);
    }

    @Override
    public final void onBiometricAuthenticationSuccess() {
        this.peer.onBiometricAuthenticationSuccess();
    }

    @Override
    public final void onContinueFromPermissionScreen() {
        this.peer.onContinueFromPermissionScreen();
    }

    @Override
    public final void openAppDataScreen() {
        this.peer.openAppDataScreen();
    }

    @Override
    public final void openDataSelectorScreen() {
        this.peer.openDataSelectorScreen();
    }

    @Override
    public final void openNotesAppSelectorScreen() {
        this.peer.openNotesAppSelectorScreen();
    }

    @Override
    public final void startExport() {
        this.peer.startExport();
    }
}
