package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * The restore progress service's combine step (SessionIdContinuation): the session's summary, the
 * connection error (ConnectionStateMonitorContinuation kind 0) and whether the restore goes on in
 * the background (the peer's stateFlow) make the UI data that the callbacks get, paired with
 * whether the restore is over (then the service stops, ConnectionEventHandler case 4).
 * ProgressUiCoroutine in pending/ is another rendering over names that the build does not have (a
 * screen per restore state through converter members in no file); this one uses the converter's
 * in-progress and failed states, and keeps that rendering's rules for when the restore is over and
 * for the background offer.
 */
final class ProgressCombineLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    Object summary;
    Object error;
    boolean restoreInBackground;
    final RestoreProgressServicePeer owner;

    public ProgressCombineLambda(RestoreProgressServicePeer peer, Continuation continuation) {
        super(4, continuation);
        this.owner = peer;
    }

    @Override
    public final Object invoke(Object summary, Object error, Object restoreInBackground, Object continuation) {
        ProgressCombineLambda lambda = new ProgressCombineLambda(owner, (Continuation) continuation);
        lambda.summary = summary;
        lambda.error = error;
        lambda.restoreInBackground = ((Boolean) restoreInBackground).booleanValue();
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        RestoreSummary summary = (RestoreSummary) this.summary;
        EnumListAdapter states = new EnumListAdapter(summary.extensions, RestoreSummary.schemaExtension);
        // A cloud restore does not go on in the background; a cancelled or complete one is over.
        boolean over = RestoreProgressUiDataConverter.isCloudRestore(summary)
                || states.contains(RestoreState2.RESTORE_STATE_CANCELLED)
                || states.contains(RestoreState2.RESTORE_STATE_RESTORE_COMPLETE);
        RestoreProgressUiDataConverter converter = owner.uiDataConverter;
        RestoreProgressUiData uiData;
        if (over) {
            // the progress indicator is hidden
            uiData = new RestoreProgressUiData(6, false, 0, 0, 0, null, null, null, false, false, false, false, 0,
                    null, null, false, null, null, null);
        } else if (error != null) {
            uiData = converter.createFailedState(summary, (ErrorState2) error);
        } else {
            uiData = converter.createInProgressState(summary);
        }
        if (uiData.state != 6) {
            android.content.Context context = converter.context;
            uiData = RestoreProgressUiData.copy$default(uiData, 0, 0, false, false, false, 0, null, null,
                    !restoreInBackground, context.getString(2132018333), context.getString(2132018331),
                    context.getString(2132018332), 32767);
        }
        return new Pair2(Boolean.valueOf(over), uiData);
    }
}
