package unnamed;

import com.google.android.gms.quickstart.XosLaunchParameters;
import kotlinx.coroutines.flow.StateFlow;

/**
 * What the export screen asks of the export service: the service's peer does the work, and the
 * binder that the screen holds hands each call on to it. A call that the current UI state does not
 * allow throws IllegalStateException.
 */
public interface ExportPeer {
    /** The export screen's UI state, as the service moves it on. */
    StateFlow getUiStateFlow();

    void initializeExport(XosLaunchParameters launchParameters, long exportSessionId);

    void startExport();

    void changeUiStateToStartExport();

    void onContinueFromPermissionScreen();

    void onBiometricAuthenticationSuccess();

    void openAppDataScreen();

    void openNotesAppSelectorScreen();

    void openDataSelectorScreen();

    void confirmDataSelection();

    void cancelExport();

    void finishExport();
}
