package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Small suspend blocks of one shape (first argument, continuation), the case number picking the
 * block; the trailing marker only picked the constructor.
 * 2: a select clause's block: hands on the awaited value (SuspendLambdaTask's watcher).
 * 4: a DataStore update that clears the selected apps (PersonalizationViewModel.clearSelectedApps).
 * 5: a DataStore update that clears the stored message (DeviceIdStore.clearData).
 * 9-18: the export screen's actions, run with the bound export service's peer
 * (ExportViewModel.runInScope): 9 cancelExport, 10 changeUiStateToStartExport, 11
 * confirmDataSelection, 12 finishExport, 14 onContinueFromPermissionScreen, 16
 * openDataSelectorScreen, 17 openNotesAppSelectorScreen, 18 startExport, 20 openAppDataScreen (ReferenceAction's export branch).
 * Cases 6 (a test on the restore service's state, PermissionsCoroutine) and 8 (a consent update,
 * BackupConsentManager) have no body in any file: they throw.
 */
public final class TaskRequest implements Function2<Object, Object, Object> {
    private final int caseId;

    /** The marker is a typed null in the Java callers (it only picked the shrunk constructor). */
    public TaskRequest(Continuation continuation, int caseId, Object marker) {
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        switch (caseId) {
            case 2:
                return argument;
            case 4: {
                MessageBuilder builder = ((PersonalizationSelections) argument).toBuilder();
                builder.copyOnWrite();
                ((PersonalizationSelections) builder.instance).getMutableEntriesMap().clear();
                return builder.build();
            }
            case 5:
                return ((GeneratedMessageLite) argument).getDefaultInstanceForType();
            case 9:
                ((ExportPeer) argument).cancelExport();
                return Unit.INSTANCE;
            case 10:
                ((ExportPeer) argument).changeUiStateToStartExport();
                return Unit.INSTANCE;
            case 11:
                ((ExportPeer) argument).confirmDataSelection();
                return Unit.INSTANCE;
            case 12:
                ((ExportPeer) argument).finishExport();
                return Unit.INSTANCE;
            case 14:
                ((ExportPeer) argument).onContinueFromPermissionScreen();
                return Unit.INSTANCE;
            case 16:
                ((ExportPeer) argument).openDataSelectorScreen();
                return Unit.INSTANCE;
            case 17:
                ((ExportPeer) argument).openNotesAppSelectorScreen();
                return Unit.INSTANCE;
            case 18:
                ((ExportPeer) argument).startExport();
                return Unit.INSTANCE;
            case 20:
                ((ExportPeer) argument).openAppDataScreen();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TaskRequest case " + caseId + " has no body in any file");
        }
    }
}
