package unnamed;
import kotlinx.coroutines.flow.StateFlow;

import android.os.Binder;

import com.google.android.gms.quickstart.XosLaunchParameters;

/**
 * Each call delegates to the peer with no logic of its own. The peer method a call reaches is the
 * one named in its body, so check that pairing before changing either side.
 */
public final class ExportServiceBinder extends Binder implements ExportPeer {
    private final ExportServicePeer peer;

    public ExportServiceBinder(ExportServicePeer peer) {
        this.peer = peer;
    }

    @Override
    public final StateFlow getState() {
        // Returns the peer's own flow field, so observers see the peer's live UI state.
        return this.peer.uiStateFlow;
    }

    @Override
    public final void startExport() {
        this.peer.cancelExport();
    }

    @Override
    public final void cancelExport() {
        this.peer.changeUiStateToStartExport();
    }

    @Override
    public final void pauseExport() {
        this.peer.confirmDataSelection();
    }

    @Override
    public final void resumeExport() {
        this.peer.finishExport();
    }

    @Override
    public final void start(XosLaunchParameters xosLaunchParameters, long j) {
        this.peer.initializeExport(xosLaunchParameters, j);
    }

    @Override
    public final void retryExport() {
        this.peer.onBiometricAuthenticationSuccess();
    }

    @Override
    public final void stopExport() {
        this.peer.onContinueFromPermissionScreen();
    }

    @Override
    public final void finishExport() {
        this.peer.openAppDataScreen();
    }

    @Override
    public final void resetExport() {
        this.peer.openDataSelectorScreen();
    }

    @Override
    public final void clearExport() {
        this.peer.openNotesAppSelectorScreen();
    }

    @Override
    public final void releaseExport() {
        this.peer.startExport();
    }
}
